package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationActionTest {
    /** Shows nothing: each destination it is asked for simply goes on the back stack. */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    private val router = NavController(RuntimeEnvironment.getApplication()).apply {
        val screens = ScreenNavigator()
        navigatorProvider.addNavigator(screens)
        val routes = listOf("feed", "drafts", "compose", "settings/mesh", "settings/mesh/advanced", "vault/pair_device",
            BlossomSettings.Blossom.path, DashboardRoute.DASHBOARD.path, DmInbox.Instance.path)
        graph = createGraph(startDestination = "feed") { routes.forEach { destination(NavDestinationBuilder(screens, it)) } }
    }
    private fun route() = router.currentDestination?.route

    @Test
    fun actionsPushTheirRouteAndBackPopsIt() {
        NavigationAction(router, 10).invoke()
        assertEquals("settings/blossom", route())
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
