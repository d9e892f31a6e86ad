/*
 * SignerRepository: no file held it; written plainly from its callers (SignerConnectContinuation's
 * signerConnectContinuation and removeAccountContinuation), each member a reading. Its account
 * store is ConfigStore2 as those frames use it (SignerAccountStore: the config, removeAccount, the
 * signer relay preference, which is SignerSession's first default relay, and the relay host that
 * reapplies a config, ConfigStore2.publishConfig); the Haven store is the same config; the secrets
 * are CredentialStore2's slots (an account's under credentialKey(npub), a signer's under
 * credentialKey("signer:" + id)); an account's signer id is its bunker config's signer pubkey.
 * Nothing creates it yet.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SignerRepository(configStore: ConfigStore2, @JvmField val keyStore: CredentialStore2) {
    @JvmField val accountStore = SignerAccountStore(configStore)
    @JvmField val havenStore = accountStore
    @JvmField val secrets = SignerSecrets
    /** Bumped each time an account is removed, so account lists reload. */
    @JvmField val accountsVersion = MutableStateFlow(0)

    /** The signer id of [npub]: its bunker config's signer pubkey, or "" without one. */
    fun signerIdFor(npub: String): String =
        accountStore.configFlow.value.bunkerConfig(npub)?.signerPubkey.orEmpty()
}

/** The account store as SignerRepository's frames use it (see SignerRepository's header). */
class SignerAccountStore(private val store: ConfigStore2) {
    val configFlow: StateFlow<HavenConfig> get() = store.configFlow
    val config: StateFlow<HavenConfig> get() = store.configFlow
    @JvmField val signerPrefs = SignerPrefs()
    @JvmField val relayHost: ConfigStore2 = store

    suspend fun removeAccount(npub: String) = store.removeAccount(npub)

    class SignerPrefs {
        @JvmField val relay = MutableStateFlow(SignerSession.defaultRelays.first())
    }
}

/** Reapplies [config] to the relays (SignerAccountStore.relayHost): ConfigStore2.publishConfig. */
fun ConfigStore2.applyConfig(config: HavenConfig) = publishConfig(config)

/** The secret slots of accounts and signers in CredentialStore2. */
object SignerSecrets {
    fun accountKey(npub: String): String = CredentialStore2.credentialKey(npub)
    fun signerKey(signerId: String): String = CredentialStore2.credentialKey("signer:$signerId")
    fun delete(key: String): Boolean = CredentialStore2.deleteCredential(key)
}
