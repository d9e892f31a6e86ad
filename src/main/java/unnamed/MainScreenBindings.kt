/*
 * The main screen's two bindings (MainScreenKt.AppContent, after the pending-link effect), written
 * from their calls: EventFilter.bind (the start flag, the config store, the feed repository and the
 * router) and ToggleTask.attach (the router). Readings: bind keeps the feed's last-seen time (the
 * feed's unread count counts the notes newer than it, FeedController2.unreadCount) when the app
 * leaves the screen from the feed after setup; attach takes the back press on a tab other than the
 * feed, with nothing under it, to the feed tab.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

@Composable
fun FeedLastSeenBinding(startFromFeed: Boolean, preferenceStore: ConfigStore2, feedRepository: FeedRepository, router: NavHostController) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val setupDone by rememberUpdatedState(startFromFeed)
    DisposableEffect(lifecycleOwner, feedRepository, router) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP && setupDone && router.currentDestination?.route == "feed") {
                feedRepository.lastSeenAt.value = System.currentTimeMillis()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

@Composable
fun TabBackBinding(router: NavHostController) {
    val entry by router.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    val onOtherTab = route != null && route != "feed" && MainScreenKt.topLevelRoutes.contains(route) && router.previousBackStackEntry == null
    BackHandler(enabled = onOtherTab) { MainScreenKt.navigateToTab(router, "feed") }
}
