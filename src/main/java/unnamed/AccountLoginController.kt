/*
 * Logs accounts in, either by connecting a remote signer over NIP-46 or by importing secret keys.
 * Keys go into a credential store and account settings into a config store. Connect and plain
 * import both make the new npub the owner, set its mode and source to "nip46" or "local", and
 * queue it for profile loading through registerPubkeys. importEncryptedKey checks a key against an
 * existing npub and handles the config's owner npub specially, keeping an NIP-49 copy plus a
 * keychain password. isOwnerKeyAvailable and exportNsec read the same storage slots back in a
 * fixed order of precedence.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import android.util.Log
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Handles account login operations: connect via bunker, import private keys.
 */
class AccountLoginController(
    @JvmField val accountStore: ConfigStore2,
    private val keyStore: CredentialStore2,
    private val relayManager: NostrService
) : ViewModel() {

    val configFlow: StateFlow<HavenConfig> = accountStore.configFlow
    val ownerConfigFlow: StateFlow<*> = relayManager.profiles
    val signerFlow: StateFlow<*> = SignerSession.isActive

    val bunkerActions = AccountSettingsActions(accountStore::setBunkerConfig, accountStore::setSigningMode)

    /**
     * Starts at 0 and is incremented only after importEncryptedKey succeeds, so observers can
     * react to each completed import.
     */
    private val _loginCounter = MutableStateFlow(0)
    val loginCounter = _loginCounter

    /**
     * Connect a bunker account via NIP-46.
     * @return npub of the connected account, or null on failure.
     */
    suspend fun connectBunker(bunkerUri: String, relayUrl: String, secret: String): String? {
        // The signer connection runs on the IO dispatcher, and a null result means the connection
        // failed.
        val signerPubkey = withContext(Dispatchers.IO) {
            HavenBridge.nip46Connect(relayUrl, bunkerUri)
        }
        if (signerPubkey != null) {
            val npub = HavenBridge.encodeNpub(signerPubkey)
            if (npub != null) {
                // No client key pair is kept for a bunker URI connection: its two slots stay empty.
                val bunkerConf = AccountBunkerConfig(bunkerUri, signerPubkey, relayUrl, secret, "", "")
                // The bunker settings are stored under the npub before the owner switch, so they
                // already exist when the account becomes active.
                accountStore.setBunkerConfig(npub, bunkerConf)
                accountStore.applyUpdate(setOwnerAndFilter(npub))
                accountStore.applyUpdate(setAccountModeAndSource(npub, "nip46"))
                registerPubkeys(listOf(npub))
                return npub
            }
        }
        return null
    }

    /** The scope a sign-in's connect runs in (ConnectSignerAction): the view model's own. */
    val defaultScope: CoroutineScope
        get() = viewModelScope

    /**
     * Connects the remote signer that answers the nostrconnect [request] (its link or QR code shown
     * to the user, [signerName] the signer app picked): waits for the signer's answer, its pubkey,
     * while the request is younger than [CONNECT_WINDOW_SECONDS], then keeps the pairing with the
     * request's client key pair under the account's npub and makes it the owner in "nip46" mode, as
     * connectBunker does. The npub, or null when no signer answered in time.
     */
    suspend fun connectSigner(signerName: String, request: NostrConnectRequest): String? {
        val remainingMs = (request.startedAt + CONNECT_WINDOW_SECONDS) * 1000L - System.currentTimeMillis()
        if (remainingMs <= 0L) return null
        val signerPubkey = SignerSession.pollUntilResponse(request, remainingMs)?.trim()
        if (signerPubkey.isNullOrEmpty()) {
            Log.w("AccountLogin", "no answer from $signerName")
            return null
        }
        val npub = HavenBridge.encodeNpub(signerPubkey) ?: return null
        @Suppress("UNCHECKED_CAST")
        val relayUrl = (request.relays as List<String>).firstOrNull().orEmpty()
        val bunkerConf = AccountBunkerConfig(request.uri, signerPubkey, relayUrl, request.secret, request.clientSecretKey, request.clientPubkey)
        accountStore.setBunkerConfig(npub, bunkerConf)
        accountStore.applyUpdate(setOwnerAndFilter(npub))
        accountStore.applyUpdate(setAccountModeAndSource(npub, "nip46"))
        registerPubkeys(listOf(npub))
        return npub
    }

    fun registerPubkeys(npubs: List<String>) {
        // The npubs are copied first, so the caller's list is never changed. For ["npub1a"] the
        // queued list is the npub followed by its decoded hex; an npub that fails to decode adds
        // nothing extra. Empty input skips the queue call.
        val allPubkeys = ArrayList(npubs)
        for (npub in npubs) {
            val hex = HavenBridge.decodeNpub(npub)
            if (hex != null) allPubkeys.add(hex)
        }
        if (allPubkeys.isNotEmpty()) relayManager.queueProfiles(allPubkeys, false)
    }

    /**
     * For the owner npub, the checks are a hex key in config, then an ncryptsec in config, then
     * the nsec slot keyed by hex. Other npubs check their credentialKey slot and then the nsec
     * slot. When decoding fails, the nsec-slot lookups are skipped.
     */
    fun isOwnerKeyAvailable(config: HavenConfig, npub: String): Boolean {
        return if (npub == config.ownerNpub) {
            config.ownerHexKey != null ||
            config.ownerNcryptsec != null ||
            (decodeNpubOrEmpty(npub).isNotEmpty() &&
                CredentialStore2.getCredential(CredentialStore2.nsecKey(decodeNpubOrEmpty(npub))) != null)
        } else {
            CredentialStore2.getCredential(CredentialStore2.credentialKey(npub)) != null ||
                (decodeNpubOrEmpty(npub).isNotEmpty() &&
                    CredentialStore2.getCredential(CredentialStore2.nsecKey(decodeNpubOrEmpty(npub))) != null)
        }
    }

    fun decodeNpubOrEmpty(npub: String): String = HavenBridge.decodeNpub(npub) ?: ""

    suspend fun importPrivateKey(key: String, password: String): String? {
        // If decryption fails because of a wrong password or bad input, the method returns null
        // and importHexKey is never reached.
        val hex = withContext(Dispatchers.IO) { HavenBridge.decryptNIP49(key, password) }
        if (hex != null) {
            return importHexKey(hex)
        }
        return null
    }

    /**
     * Returns null on success and a user-facing message on failure. Any early return leaves the
     * config file unwritten and the counter unchanged.
     */
    suspend fun importEncryptedKey(npub: String, keyInput: String, password: String, confirmPassword: String): String? {
        val parsed = NostrIdentifierParser.parseNostrIdentifier(keyInput)
        // This flag decides the storage path below. Only the owner account gets an encrypted copy
        // in config and a keychain password.
        val isInitialAccount = npub == (configFlow.value).ownerNpub

        when (parsed) {
            is SecretKeyValue -> {
                val nsec = parsed.key
                if (isInitialAccount) {
                    // These password rules apply only to the owner, because the nsec is
                    // re-encrypted with this password. For other accounts, password and
                    // confirmPassword are ignored.
                    if (password.length < 8) return "Password must be at least 8 characters"
                    if (password != confirmPassword) return "Passwords do not match"
                }
                var hexKey = HavenBridge.decodeNsec(nsec) ?: return "That key doesn't look complete."
                val pubkey = HavenBridge.getPublicKey(hexKey)
                if (pubkey == null) return "Failed to derive public key"
                // The public key derived from the nsec must equal the hex decoded from the npub,
                // so a key cannot be attached to another account.
                if (pubkey != decodeNpubOrEmpty(npub)) return "That key belongs to a different account."

                if (!isInitialAccount) {
                    CredentialStore2.putRaw(hexKey, CredentialStore2.credentialKey(npub))
                    CredentialStore2.storeNsec(hexKey, pubkey)
                } else {
                    // For the owner, the hex key and its NIP-49 encryption are both written to
                    // config, and the password goes to the keychain slot for this npub.
                    val encrypted = withContext(Dispatchers.IO) { HavenBridge.encryptNIP49(hexKey, password) }
                    if (encrypted != null) {
                        accountStore.applyUpdate(setOwnerInfo(hexKey, encrypted))
                        CredentialStore2.storeKeychain(password, npub)
                        CredentialStore2.storeNsec(hexKey, pubkey)
                    } else return "Failed to import and encrypt key"
                }
            }
            is EncryptedKeyValue -> {
                val ncryptsec = parsed.key
                // An ncryptsec cannot be opened without its password, so an empty one is rejected
                // before any decryption is tried.
                if (password.isEmpty()) return "Enter the password for this key"

                val hex = withContext(Dispatchers.IO) { HavenBridge.decryptNIP49(ncryptsec, password) } ?: return "That password didn't unlock the key."
                val expectedPubkey = HavenBridge.getPublicKey(hex) ?: return "Failed to derive public key"
                if (expectedPubkey != decodeNpubOrEmpty(npub)) return "That key belongs to a different account."

                if (!isInitialAccount) {
                    CredentialStore2.putRaw(hex, CredentialStore2.credentialKey(npub))
                } else {
                    // The owner keeps the pasted ncryptsec as it is rather than a fresh
                    // encryption, next to the decrypted hex.
                    accountStore.applyUpdate(setOwnerInfo(hex, ncryptsec))
                    CredentialStore2.storeKeychain(password, npub)
                }

                CredentialStore2.storeNsec(hex, expectedPubkey)
            }
            else -> return "Paste an nsec1… or ncryptsec1… key."
        }

        val config = configFlow.value
        // An account still in browse mode leaves it and is switched to local signing, now that a
        // secret key is stored.
        if (config.signingMode(npub) == "browse") {
            accountStore.applyUpdate(leaveBrowseMode(isInitialAccount))
            accountStore.applyUpdate(setAccountModeAndSource(npub, "local"))
        }
        // Persists the current config state once, after all updates above have been applied.
        accountStore.syncScheduler.submit(accountStore.configFlow.value)
        _loginCounter.value++
        return null
    }

    /**
     * Unlike importEncryptedKey, this makes the key's own npub the owner and stores no encrypted
     * copy. Returns null if the public key or npub cannot be derived.
     */
    fun importHexKey(hexKey: String): String? {
        val pubkey = HavenBridge.getPublicKey(hexKey)
        if (pubkey != null) {
            val npub = HavenBridge.encodeNpub(pubkey)
            if (npub != null) {
                CredentialStore2.putRaw(hexKey, CredentialStore2.credentialKey(npub))
                CredentialStore2.storeNsec(hexKey, pubkey)
                accountStore.applyUpdate(setOwnerAndFilter(npub))
                accountStore.applyUpdate(setAccountModeAndSource(npub, "local"))
                registerPubkeys(listOf(npub))
                return npub
            }
        }
        return null
    }

    fun exportNsec(npub: String): String? {
        val config = configFlow.value
        // For the owner, precedence is the config hex key, then the ncryptsec decrypted with the
        // keychain password, then the nsec slot. A missing keychain entry falls through to the
        // nsec slot, an empty password throws PASSWORD_REQUIRED, and a failed decryption throws.
        // Other npubs use the credentialKey slot, then the nsec slot.
        val escapedInHex = if (npub == config.ownerNpub) {
            config.ownerHexKey
                ?: config.ownerNcryptsec?.let { encrypted ->
                    val password = CredentialStore2.getCredential(CredentialStore2.keychainKey(npub))
                        ?: return@let null
                    if (password.isEmpty()) throw InvalidPasswordError.PASSWORD_REQUIRED
                    val decrypted = HavenBridge.decryptNIP49(encrypted, password)
                    if (decrypted == null) {
                        Log.d("NIP49Service", "Go FFI decrypt failed, ncryptsec may be invalid")
                        throw DecryptFailedException
                    }
                    decrypted
                }
                ?: decodeNpubOrEmpty(npub).takeIf { it.isNotEmpty() }
                    ?.let { CredentialStore2.getCredential(CredentialStore2.nsecKey(it)) }
        } else {
            CredentialStore2.getCredential(CredentialStore2.credentialKey(npub))
                ?: decodeNpubOrEmpty(npub).takeIf { it.isNotEmpty() }
                    ?.let { CredentialStore2.getCredential(CredentialStore2.nsecKey(it)) }
        }
        // The hex key found is encoded as an nsec. If no slot held a key, the method returns null.
        return escapedInHex?.let { hex ->
            HavenBridge.encodeNsec(hex)
        }
    }
    /** The config update that makes [npub] the owner; the owner is not kept among the added accounts. */
    private fun setOwnerAndFilter(npub: String): (HavenConfig) -> HavenConfig = { cfg ->
        cfg.copy(ownerNpub = npub, accountNpubs = cfg.accountNpubs.filter { it != npub })
    }

    /**
     * The config update that records how [npub] signs; for the owner the global signing mode (the
     * source that loadConfig fills the owner's entry from) follows it.
     */
    private fun setAccountModeAndSource(npub: String, mode: String): (HavenConfig) -> HavenConfig = { cfg ->
        cfg.copy(
            accountSigningModes = cfg.accountSigningModes + (npub to mode),
            signingMode = if (npub == cfg.ownerNpub) mode else cfg.signingMode,
        )
    }

    /** The config update that keeps the owner's hex key and its NIP-49 encryption. */
    private fun setOwnerInfo(hexKey: String, ncryptsec: String): (HavenConfig) -> HavenConfig = { cfg ->
        cfg.copy(ownerHexKey = hexKey, ownerNcryptsec = ncryptsec)
    }

    /** The config update that takes the owner's global mode out of "browse" once a key is stored. */
    private fun leaveBrowseMode(isInitialAccount: Boolean): (HavenConfig) -> HavenConfig = { cfg ->
        if (isInitialAccount && cfg.signingMode == "browse") cfg.copy(signingMode = "local") else cfg
    }

    companion object {
        /** How long a nostrconnect request waits for its signer: the pairing codes' 180 s. */
        const val CONNECT_WINDOW_SECONDS = 180L
    }
}
