/*
 * Delegates both widget callbacks to WidgetProgress.updateRom, redrawing one widget id per call.
 */
package com.caldazo.avengers.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle

class WidgetProgressV2x2Rom : AppWidgetProvider() {
    /**
     * updateRom runs once for each id in the batch, and nothing runs for an empty array.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId -> WidgetProgress.updateRom(context, appWidgetId) }
    }

    /**
     * Option changes, a resize for example, trigger the same redraw; newOptions is dropped, and
     * only the context and id are passed.
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        WidgetProgress.updateRom(context, appWidgetId)
    }
}
