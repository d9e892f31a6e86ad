/*
 * Authorization first checks the live signer session cheaply and only then consults the stored
 * per-account bunker config. Request running swallows ordinary failures into null but lets
 * coroutine cancellation through.
 */
package unnamed

import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenConfig

import java.util.concurrent.CancellationException

/**
 * Checks whether a signer may serve an account and runs signer requests, yielding null
 * when a request fails.
 */
internal class BunkerAuthGate(
    val store: ConfigStore2,
    val settings: NostrService,
    val repository: EventBus,
) {
    /**
     * True when the active signer session belongs to [s], or when the bunker configured for the
     * active account authorizes [s].
     */
    suspend fun isBunkerEnabledFor(s: String): Boolean {
        // The pubkey is compared only when the session is active, and the active value must be a
        // Boolean.
        if (
            SignerSession.isActive.value &&
            SignerSession.signerPubkey == s
        ) return true
        val value = store.configFlow.value
        // With no bunker config for the active or owner npub, the method returns false without
        // calling authorize.
        val config: AccountBunkerConfig = value.bunkerConfig(value.activeOrOwnerNpub()) ?: return false
        return SignerSession.authorize(config, s) != null
    }

    /** Runs [block]; cancellation is rethrown, any other exception gives null. */
    suspend fun runGuarded(block: suspend () -> String?): String? =
        try {
            block()
        } catch (e1: CancellationException) {
            throw e1
        } catch (e: Exception) {
            null
        }
}
