package unnamed

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import org.robolectric.RuntimeEnvironment

/** Shows nothing: each destination it is asked for simply goes on the back stack. */
@Navigator.Name("screen")
private class HostScreenNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
}

/** navRouterForTests as a NavHostController (the code's AppRouter): the given route patterns, starting at the first. */
fun navHostRouterForTests(vararg routes: String): NavHostController = NavHostController(RuntimeEnvironment.getApplication()).apply {
    val screens = HostScreenNavigator()
    navigatorProvider.addNavigator(screens)
    graph = createGraph(startDestination = routes[0]) {
        for (route in routes) {
            destination(NavDestinationBuilder(screens, route).apply {
                Regex("\\{(\\w+)}").findAll(route).forEach { argument(it.groupValues[1]) { type = NavType.StringType; nullable = true } }
            })
        }
    }
}
