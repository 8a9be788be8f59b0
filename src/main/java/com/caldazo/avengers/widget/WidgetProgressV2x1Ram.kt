/*
 * Sends both widget callbacks to WidgetProgress.updateRam, with one widget id per call.
 */
package com.caldazo.avengers.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle

class WidgetProgressV2x1Ram : AppWidgetProvider() {
    /**
     * The system supplies every placed instance's id; each id is refreshed separately, and an
     * empty array does nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId -> WidgetProgress.updateRam(context, appWidgetId) }
    }

    /**
     * A resize or other option change triggers the same redraw; newOptions stays here, and only
     * the context and id reach updateRam.
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        WidgetProgress.updateRam(context, appWidgetId)
    }
}
