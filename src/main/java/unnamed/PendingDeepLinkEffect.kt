/*
 * The main screen's pending-link effect: while it runs it follows each deep link put in
 * PendingDeepLink.flow (a widget tap, AppNavigator.navigate) through the screen's
 * WidgetRefreshAction, which applies it once and clears it. AppContent launches it keyed on the
 * setup flag and on whether the nav host has a current entry, so a link left pending before the
 * screen was up is followed when it is.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PendingDeepLinkEffect(private val action: WidgetRefreshAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PendingDeepLink.flow.collect { target ->
            if (target != null) {
                action()
            }
        }
    }
}
