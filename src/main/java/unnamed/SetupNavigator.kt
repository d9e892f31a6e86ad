/*
 * Moves through the setup wizard's screens on the app's NavController (route "setup" and the
 * steps after it).
 */
package unnamed

import androidx.navigation.NavController

class SetupNavigator(@JvmField val navController: NavController) {
    companion object {
        /** Goes to [route], keeping the current screen on the back stack. */
        @JvmStatic
        fun navigate(navigator: SetupNavigator, route: String) {
            navigator.navController.navigate(route)
        }
    }
}
