/*
 * The deep link waiting to be applied: a widget tap or an in-app jump (AppNavigator.navigate) puts
 * its target here, and the main screen's WidgetRefreshAction takes it, clears it and follows it
 * once the screen is up.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object PendingDeepLink {
    /** The target still to be applied, or null. */
    @JvmField
    val flow: MutableStateFlow<DeepLinkTarget?> = MutableStateFlow(null)
}
