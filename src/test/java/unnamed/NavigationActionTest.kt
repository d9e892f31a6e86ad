/*
 * Checks that NavigationAction codes move a stub router between routes, with back actions popping
 * what earlier ones pushed.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationActionTest {
    /**
     * NavController throws when asked for a route outside its graph, so every route an action
     * pushes must be listed here; the first one, feed, is the start destination.
     */
    private val router = navRouterForTests("feed", "drafts", "compose", "settings/mesh", "settings/mesh/advanced", "vault/pair_device",
        BlossomSettings.Blossom.path, DashboardRoute.DASHBOARD.path, DmInbox.Instance.path)
    private fun route() = router.currentDestination?.route

    @Test
    fun actionsPushTheirRouteAndBackPopsIt() {
        NavigationAction(router, 10).invoke()
        assertEquals("settings/blossom", route())
        // Routes are checked only after groups of actions, so the destinations in between are not
        // pinned down.
        NavigationAction(router, 23).invoke()
        NavigationAction(router, 17).invoke()
        assertEquals("settings/mesh/advanced", route())
        NavigationAction(router, 14).invoke()
        assertEquals("compose", route())
        NavigationAction(router, 5).invoke()
        NavigationAction(router, 28).invoke()
        NavigationAction(router, 2).invoke()
        assertEquals("settings/blossom", route())
        NavigationAction(router, 0).invoke()
        assertEquals("feed", route())
    }
}
