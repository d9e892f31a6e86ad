/*
 * Whether any of the app's home-screen widgets is placed (BackgroundTaskContinuation2 kind 10 redraws
 * the widgets only then). No file held it; it is written from that caller: the app's widget providers
 * that the predicate accepts, with at least one placed widget id.
 */
package com.jaldafen.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context

object WidgetAvailability {
    @JvmStatic
    fun hasActiveWidgets(context: Context, predicate: (AppWidgetProviderInfo) -> Boolean): Boolean {
        val manager = AppWidgetManager.getInstance(context) ?: return false
        return manager.installedProviders
            .filter { it.provider.packageName == context.packageName }
            .any { predicate(it) && manager.getAppWidgetIds(it.provider).isNotEmpty() }
    }
}
