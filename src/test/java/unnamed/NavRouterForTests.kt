package unnamed

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import org.robolectric.RuntimeEnvironment

/** Shows nothing: each destination it is asked for simply goes on the back stack. */
@Navigator.Name("screen")
private class ScreenNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
}

/** A router (a NavHostController, the code's AppRouter) over the given route patterns, starting at the first; every {argument} is an optional string. */
fun navRouterForTests(vararg routes: String): NavHostController = NavHostController(RuntimeEnvironment.getApplication()).apply {
    val screens = ScreenNavigator()
    navigatorProvider.addNavigator(screens)
    graph = createGraph(startDestination = routes[0]) {
        for (route in routes) {
            destination(NavDestinationBuilder(screens, route).apply {
                Regex("\\{(\\w+)}").findAll(route).forEach { argument(it.groupValues[1]) { type = NavType.StringType; nullable = true } }
            })
        }
    }
}
