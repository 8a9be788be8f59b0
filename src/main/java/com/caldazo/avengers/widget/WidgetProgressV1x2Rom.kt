/*
 * Sends both widget callbacks to WidgetProgress.updateRom, with one widget id per call.
 */
package com.caldazo.avengers.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle

class WidgetProgressV1x2Rom : AppWidgetProvider() {
    /**
     * Each id in the batch gets its own updateRom call, and an empty array does nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId -> WidgetProgress.updateRom(context, appWidgetId) }
    }

    /**
     * Option changes, such as a resize, also redraw the widget; newOptions is not passed on, so
     * updateRom gets only the context and id.
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        WidgetProgress.updateRom(context, appWidgetId)
    }
}
