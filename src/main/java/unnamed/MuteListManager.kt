/*
 * Mute lists arrive through fetchMuteList or directly through updateMuteList. The update path
 * checks the replaceable tracker, records the event, and decrypts private entries through
 * CryptoOperationJob. It then commits under the tracker lock and dispatches the normalized keys to
 * the store. The decrypt and encrypt methods pick a signer from the account's effective signing
 * mode, whether active, remote, or the vault's own key, and return null when none applies.
 */
package unnamed

import com.jaldafen.data.model.MuteList
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Loads and applies kind 10000 mute lists and routes NIP-04/NIP-44 encryption
 * through the signer configured for the account.
 */
object MuteListManager {

    // Latest mute list event seen per pubkey
    val pendingMuteEvents = ConcurrentHashMap<String, NostrEvent>()

    val _muteListState = MutableStateFlow<Set<String>>(emptySet())

    /** The newest mute list applied per account. */
    val replaceableTracker = ReplaceableTracker()

    suspend fun updateMuteList(
        client: NostrService,
        pubkey: String,
        eventId: String,
        tags: List<List<String>>,
        content: String,
        createdAt: Long,
    ) {
        // The replaceable key joins the kind and the pubkey, for example "10000:abc".
        val key = "10000:$pubkey"
        // This cheap pre-check rejects stale events before any decryption runs.
        if (!replaceableTracker.isNewer(key, createdAt, eventId, null)) {
            return
        }
        // The event is rebuilt from the passed fields. When the pubkey already has an entry,
        // the merge function below decides which event is kept.
        pendingMuteEvents.merge(
            pubkey,
            NostrEvent("", pubkey, createdAt, 10000, tags, content, ""),
            // The replaceable-event rule of NIP-01: the newer event wins, and on the same second
            // the one with the lower id.
            { old, new -> if (new.createdAt > old.createdAt || new.createdAt == old.createdAt && new.id < old.id) new else old },
        )
        // An unparseable pubkey stops processing here, after the event has been recorded but
        // before decryption.
        val owner = normalizePubkey(pubkey) ?: return
        // MuteList.entries may call the job to decrypt private content. Label 4 routes the job to
        // decrypt.
        val entries = MuteList.entries(tags, content, CryptoOperationJob(client, pubkey, 4))
        val tracker = replaceableTracker
        // Re-check under the lock, another event may have been applied while decrypting
        val accepted = synchronized(tracker) {
            tracker.prune()
            // Only a successful commit leads to a dispatch, so a mute list that loses the race is
            // decrypted but never applied.
            tracker.commit(key, createdAt, eventId, null)
        }
        if (accepted) {
            // Entries that fail normalization are dropped. Private keys stay null when entries has
            // no private part.
            val publicKeys = entries.public.mapNotNull { normalizePubkey(it) }
            val privateKeys = entries.private?.mapNotNull { normalizePubkey(it) }
            client.appState.applyUpdate { config ->
                config.copy(
                    blockedNpubsPerAccount = config.blockedNpubsPerAccount + (owner to publicKeys),
                    privateBlockedNpubsPerAccount = if (privateKeys == null) config.privateBlockedNpubsPerAccount
                    else config.privateBlockedNpubsPerAccount + (owner to privateKeys),
                )
            }
        }
    }

    /**
     * Returns the plaintext or null. Amber and nip46 modes only serve the active account, so other
     * pubkeys fall through to null. Any other mode uses the active account's own key, or the vault
     * key when the pubkey is the vault's. Any pubkey matching neither gets null.
     */
    suspend fun decrypt(client: NostrService, pubkey: String, content: String, nip04: Boolean): Any? {
        val config = client.appState.configFlow.value
        val normalized = normalizePubkey(pubkey)
        if (normalized != null) {
            val isActive = pubkey == client.resolveActiveNpub()
            val mode = config.effectiveSigningMode(normalized)
            // The default of true covers the vault-pubkey case. Only the active account clears it.
            var useVaultKey = true
            if (mode == "amber") {
                if (isActive) {
                    val signer = client.eventBus
                    if (nip04) {
                        return signer.request("nip04_decrypt", "NIP04_DECRYPT", content, pubkey, true)
                    }
                    return signer.decrypt(content, pubkey, true)
                }
            } else if (mode == "nip46") {
                if (isActive) {
                    // The remote signer is used only when it is connected and signed in as this
                    // same pubkey. Otherwise the method returns null.
                    if (SignerSession.isActive.value && SignerSession.signerPubkey == pubkey) {
                        if (nip04) {
                            // The remote NIP-04 job runs on the IO dispatcher. Label 2 here and
                            // label 3 in encrypt select the direction.
                            return withContext(Dispatchers.IO, RemoteNip04Job(pubkey, content, null, 2))
                        }
                        return SignerSession.activeSession?.let { SignerSession.decrypt(it, content) }
                    }
                }
            } else {
                if (isActive) {
                    useVaultKey = false
                } else if (pubkey != client.ownerPubkey()) {
                    return null
                }
                // A missing private key yields null. Otherwise the local crypto job runs on the
                // Default dispatcher with label 0, meaning decrypt.
                val privateKey = SigningHelper.resolveSigningKey(client, useVaultKey)
                if (privateKey != null) {
                    return withContext(
                        Dispatchers.Default,
                        LocalCryptoJob(nip04, content, pubkey, privateKey, null, 0),
                    )
                }
            }
        }
        return null
    }

    /**
     * Mirrors decrypt's mode selection and pubkey rules. One difference: Amber handles both NIP-04
     * and NIP-44 encryption through the generic request call.
     */
    suspend fun encrypt(client: NostrService, pubkey: String, content: String, nip04: Boolean): Any? {
        val config = client.appState.configFlow.value
        val normalized = normalizePubkey(pubkey)
        if (normalized != null) {
            val isActive = pubkey == client.resolveActiveNpub()
            val mode = config.effectiveSigningMode(normalized)
            if (mode == "amber") {
                if (isActive) {
                    val signer = client.eventBus
                    if (nip04) {
                        return signer.request("nip04_encrypt", "NIP04_ENCRYPT", content, pubkey, false)
                    }
                    return signer.request("nip44_encrypt", "NIP44_ENCRYPT", content, pubkey, false)
                }
            } else if (mode == "nip46") {
                if (isActive) {
                    if (SignerSession.isActive.value && SignerSession.signerPubkey == pubkey) {
                        if (nip04) {
                            return withContext(Dispatchers.IO, RemoteNip04Job(pubkey, content, null, 3))
                        }
                        return SignerSession.activeSession?.let { SignerSession.encrypt(it, content) }
                    }
                }
            } else {
                val useVaultKey: Boolean
                if (isActive) {
                    useVaultKey = false
                } else {
                    if (pubkey != client.ownerPubkey()) {
                        return null
                    }
                    // Reaching this point means the pubkey equals the vault pubkey.
                    useVaultKey = true
                }
                val privateKey = SigningHelper.resolveSigningKey(client, useVaultKey)
                if (privateKey != null) {
                    // Label 1 selects encryption in the local crypto job.
                    return withContext(
                        Dispatchers.Default,
                        LocalCryptoJob(nip04, content, pubkey, privateKey, null, 1),
                    )
                }
            }
        }
        return null
    }

    /** A hex pubkey from an npub or from 64 lowercase hex characters; null for anything else. */
    private fun normalizePubkey(key: String): String? = when {
        key.startsWith("npub1") -> NostrService.decodeNpub(key)
        key.length == 64 && key.all { it in '0'..'9' || it in 'a'..'f' } -> key
        else -> null
    }

    /**
     * Fetches the newest kind 10000 event and applies it. No event means no change.
     */
    suspend fun fetchMuteList(client: NostrService, pubkey: String) {
        val config = client.appState.configFlow.value
        val knownRelays = client.pubkeyRelaysFlow.value[pubkey]
        // Relay candidates are the pubkey's known relays plus the configured read relays. Defaults
        // are added on the next line.
        val relays = (knownRelays ?: emptyList()) + config.readRelays
        val targets = (relays + (NostrService.defaultRelays as List<String>)).toSet().toList()
        val event = with(RelayFetcher) { client.queryEvents(10000, pubkey, targets, 1L) }
        if (event != null) {
            updateMuteList(client, pubkey, event.id, event.tags, event.content, event.createdAt)
        }
    }
}
