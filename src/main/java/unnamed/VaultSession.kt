/*
 * The vault's flags for this run of the app: whether the vault was asked for, a request waiting
 * to be shown in it, and whether its prompt shows. DeepLinkHandler2 sets them when a link opens
 * the vault, and turns the vault off when a link opens another tab.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object VaultSession {
    @JvmField
    @Volatile
    var vaultRequested: Boolean = false

    @JvmField
    val pendingRequest: MutableStateFlow<Any?> = MutableStateFlow(null)

    @JvmField
    val promptVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmStatic
    fun setVaultEnabled(enabled: Boolean) {
        vaultRequested = enabled
    }

    /** Ends the vault session: no vault asked for, no request waiting, no prompt shown. */
    @JvmStatic
    fun clear() {
        vaultRequested = false
        pendingRequest.value = null
        promptVisible.value = false
    }
}
