/*
 * Forwards update and option-change callbacks to WidgetProgress.updateRam, one widget id at a
 * time.
 */
package com.caldazo.avengers.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle

class WidgetProgressV2x2Ram : AppWidgetProvider() {
    /**
     * Every id the system passes gets its own updateRam call, and an empty array does nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId -> WidgetProgress.updateRam(context, appWidgetId) }
    }

    /**
     * A resize or other option change redraws the same way; newOptions is not handed on, so
     * updateRam sees only the context and id.
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        WidgetProgress.updateRam(context, appWidgetId)
    }
}
