/*
 * Where the vault screen's dialog sends the user (VaultUiKt2.VaultScreen hands it to VaultDialogs):
 * a route of the main screen. No file held it; written from that caller.
 */
package unnamed

fun interface VaultNavigator {
    /** Opens [route] (a NavHostContent route, for example "settings"). */
    fun open(route: String)
}
