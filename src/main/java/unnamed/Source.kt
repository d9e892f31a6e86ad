/*
 * CopyAccountsSync's account repository: the config store (store) and the lazily got NostrService
 * (provider). addAccounts adds the brought-over npubs as look-only ("browse") accounts, each once.
 */
package unnamed

class Source(@JvmField val store: Any, @JvmField val provider: Any) {
    fun addAccounts(npubs: List<String>) {
        (store as ConfigStore2).applyUpdate { config ->
            val known = config.allAccountNpubs()
            val added = npubs.filter { it.isNotBlank() && it !in known }.distinct()
            if (added.isEmpty()) config
            else config.copy(
                accountNpubs = config.accountNpubs + added,
                accountSigningModes = config.accountSigningModes + added.associateWith { "browse" },
            )
        }
    }
}
