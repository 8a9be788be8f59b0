/*
 * Forwards update and option-change callbacks to WidgetProgress.updateRom, one widget id at a
 * time.
 */
package com.caldazo.avengers.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle

class WidgetProgressV2x1Rom : AppWidgetProvider() {
    /**
     * Each id in the batch is refreshed by its own updateRom call, so an empty array does nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId -> WidgetProgress.updateRom(context, appWidgetId) }
    }

    /**
     * An option change, such as a resize, repeats the same redraw; updateRom receives only the
     * context and id, not newOptions.
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        WidgetProgress.updateRom(context, appWidgetId)
    }
}
