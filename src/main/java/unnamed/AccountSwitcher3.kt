/*
 * Gates an account action behind three checks: an owner is configured, the active account matches,
 * and an npub is signed in. It then sends the relay request and refreshes private lists after a
 * success.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

object AccountSwitcher3 : ShareAvailability {
    val enabled: Boolean
        get() = true

    override fun isAvailable(): Boolean = enabled

    suspend fun trySwitchAccount(
        service: NostrService,
        configStore: ConfigStore2,
        privateLists: PrivateListRepository,
        key: String,
        flag: Boolean,
    ): AccountActionResult {
        // The checks run in this order, so a missing owner is reported before a mismatch, and a
        // mismatch before an empty npub.
        if (!privateLists.isOwnerConfigured()) {
            return AccountActionFailure("This account is read-only here.")
        }
        val value = configStore.ownerNpubFlow.value
        val matches = RelayListPublisher.checkAccountMatch(service, (configStore.configFlow.value as HavenConfig).activeOrOwnerNpub())

        if (matches == null) {
            return AccountActionFailure("Switch to that account first.")
        }

        if (value.isEmpty()) {
            return AccountActionFailure("No account is signed in.")
        }

        val result = VaultUiSupport.awaitRelayResponse(service, key, flag, value, matches) as AccountActionResult

        if (result is AccountActionSuccess) {
            // Private lists are resynced and broadcast only on success, and a failure is returned
            // unchanged.
            privateLists.syncPrivateList(force = true)
        }

        return result
    }

}
