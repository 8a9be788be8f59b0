/*
 * Fills a progress widget with how much RAM or internal storage is in use and hands it to
 * AppWidgetManager for one widget id. Both updates take used as total minus available and share
 * show, which rebuilds the whole RemoteViews each time.
 */
package com.caldazo.avengers.widget

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.widget.RemoteViews
import com.caldazo.thor.R

object WidgetProgress {
    fun updateRam(context: Context, id: Int) {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        show(context, id, R.string.widget_ram, info.totalMem - info.availMem, info.totalMem)
    }

    fun updateRom(context: Context, id: Int) {
        val stat = StatFs(Environment.getDataDirectory().path)
        show(context, id, R.string.widget_rom, stat.totalBytes - stat.availableBytes, stat.totalBytes)
    }

    private fun show(context: Context, id: Int, label: Int, used: Long, total: Long) {
        // Multiplies as a Long before dividing and truncates, so 3000 used of 4000 gives 75.
        val percent = (used * 100 / total).toInt()
        val views = RemoteViews(context.packageName, R.layout.widget_progress)
        views.setTextViewText(R.id.widget_label, context.getString(label))
        views.setProgressBar(R.id.widget_bar, 100, percent, false)
        views.setTextViewText(R.id.widget_percent, "$percent%")
        AppWidgetManager.getInstance(context).updateAppWidget(id, views)
    }
}
