/*
 * Account visibility helpers. ConfigStore2 lists an added account only when isAccountVisible accepts
 * it (the owner is always listed). An account that signs with its own stored key ("local") is shown
 * only once that key is in the credential store, so an account whose key was never stored, or has
 * been cleared, stays out of the account lists; accounts that sign elsewhere (an external signer, a
 * remote signer, or browse-only) are always shown.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

object EmailSendWorker {
    /**
     * Set by ConfigStore2 when it starts: handed an account's npub, answers true when the credential
     * store holds that account's secret key. Null until a store exists; every account is then shown.
     */
    @JvmField
    @Volatile
    var mapOfIds: Function1<Any?, Any?>? = null

    @JvmStatic
    fun isAccountVisible(config: HavenConfig, npub: String): Boolean {
        if (config.signingMode(npub) != "local") return true
        val hasStoredKey = mapOfIds ?: return true
        return hasStoredKey.invoke(npub) == true
    }
}
