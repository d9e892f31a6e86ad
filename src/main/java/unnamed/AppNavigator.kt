/*
 * Jumps to a route from outside the composition (CommandRunner 14: back to the dashboard once the
 * return window is opened): the target becomes the pending deep link, which the main screen's
 * WidgetRefreshAction follows as it does a widget tap.
 */
package unnamed

object AppNavigator {
    @JvmStatic
    fun navigate(target: DeepLinkTarget) {
        PendingDeepLink.flow.value = target
    }
}
