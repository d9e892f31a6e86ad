/*
 * Redraws the app's placed home-screen widgets after their stored snapshot changed: each widget
 * provider of this package that has placed ids gets the standard APPWIDGET_UPDATE broadcast, on
 * which its Glance receiver draws the new snapshot.
 */
package com.jaldafen.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

object HomeWidgetReceiver {
    fun refreshAll(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        for (info in manager.getInstalledProvidersForPackage(context.packageName, null)) {
            val ids = manager.getAppWidgetIds(info.provider)
            // A provider with no placed widget is skipped.
            if (ids.isEmpty()) continue
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(info.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids),
            )
        }
    }
}
