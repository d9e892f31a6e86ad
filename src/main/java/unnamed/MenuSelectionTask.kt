/*
 * Completes a main-menu pick that MainScreenKt.navigateToMenuItem launches. A pick of an account
 * (label is its name; the id its npub, as the account picker hands it) switches to that account;
 * when the pick was made on the own profile, that profile's route is opened for the account
 * switched to. A pick that names no account (a feature entry such as "menu:dm-inbox") opens the
 * route the entry names ("dm_inbox": the "menu:" prefix dropped, dashes read as underscores), if
 * the router has it.
 */
package unnamed

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class MenuSelectionTask(
    private val store: ConfigStore2,
    private val menuId: String,
    private val isOwnProfile: Boolean,
    private val label: String?,
    private val router: NavHostController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (label != null) {
            store.switchAccount(menuId)
            if (isOwnProfile) {
                // The switch leaves the new account's hex key in ownerNpubFlow.
                val pubkey = store.ownerNpubFlow.value
                if (pubkey.isNotEmpty()) {
                    router.navigate("profile/$pubkey") { launchSingleTop = true }
                }
            }
            return
        }
        val route = menuId.removePrefix("menu:").replace('-', '_')
        if (router.graph.findNode(route) != null) {
            router.navigate(route) { launchSingleTop = true }
        }
    }
}
