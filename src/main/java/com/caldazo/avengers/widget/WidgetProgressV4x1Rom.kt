/*
 * Hands every update and option-change callback to WidgetProgress.updateRom, one widget id per
 * call.
 */
package com.caldazo.avengers.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle

class WidgetProgressV4x1Rom : AppWidgetProvider() {
    /**
     * Each id in the batch gets a separate updateRom call, and an empty array produces no calls.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId -> WidgetProgress.updateRom(context, appWidgetId) }
    }

    /**
     * An option change such as a resize redraws the widget again; newOptions is not forwarded, so
     * updateRom gets only the context and id.
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        WidgetProgress.updateRom(context, appWidgetId)
    }
}
