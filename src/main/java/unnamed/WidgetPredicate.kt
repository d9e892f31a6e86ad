/*
 * The widget-provider filter handed to WidgetAvailability.hasActiveWidgets. No file held it; it is
 * written from its one use, kind 24 in BackgroundTaskContinuation2's widget redraw loop, which redraws
 * every widget of the app (WidgetPublisher), so kind 24 accepts each of the app's providers.
 */
package unnamed

import android.appwidget.AppWidgetProviderInfo

class WidgetPredicate(@JvmField val kind: Int) : (AppWidgetProviderInfo) -> Boolean {
    override fun invoke(info: AppWidgetProviderInfo): Boolean = when (kind) {
        24 -> true
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
