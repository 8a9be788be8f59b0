/*
 * Delegates both widget callbacks to WidgetProgress.updateRam, redrawing one widget id per call.
 */
package com.caldazo.avengers.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle

class WidgetProgressV4x1Ram : AppWidgetProvider() {
    /**
     * updateRam runs once for each id the system passes, so an empty array does nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId -> WidgetProgress.updateRam(context, appWidgetId) }
    }

    /**
     * A resize or other option change repeats the redraw; newOptions goes unused here, and
     * updateRam gets only the context and id.
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        WidgetProgress.updateRam(context, appWidgetId)
    }
}
