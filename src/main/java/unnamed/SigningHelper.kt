/*
 * Signs Nostr events for the active or owner account and checks the results. publishEvent is the
 * main path: it checks the captured account lock, then calls signEvent on the IO dispatcher inside
 * withKindLock. signEvent resolves a private key through resolveSigningKey, serializes a template,
 * signs it with the native library (mining proof-of-work for some kinds) and parses the result
 * with parseSignedEvent. After signing, publishEvent checks the lock again against the signing
 * pubkey and records the event id. Every method reads configFlow.value when it runs, so each call
 * sees the config as it is at that moment.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Handles bunker connections, kind-guarded signing, event signing via the
 * native library, key resolution from the credential store, and signed-event
 * parsing/verification.
 */
object SigningHelper {

    /**
     * Connect to the configured bunker for the active account.
     * Throws if no bunker is configured or the bunker can't be reached.
     */
    internal suspend fun connectBunker(client: NostrService) {
        // The bunker is looked up under activeOrOwnerNpub(), and a missing entry throws before any
        // connection is tried.
        val config = client.appState.configFlow.value
        val bunker = config.bunkerConfig(config.activeOrOwnerNpub())
            ?: error("No bunker configured for this account")
        val npub = client.resolveActiveNpub()
        // A null result from connectLocked means failure; the message in SignerSession.lastError
        // is used if one is set, otherwise a generic one.
        SignerSession.connectLocked(bunker, npub)
            ?: throw IllegalStateException(SignerSession.lastError.value ?: "Could not reach the bunker")
    }

    /**
     * Execute [transaction] while holding a permit of the client's semaphore
     * when [kind] is one of the client's list kinds; otherwise run it directly.
     */
    internal suspend fun <T> withKindLock(client: NostrService, kind: Int, transaction: suspend () -> T): T {
        // Kinds not in listKinds skip the semaphore, so only list-kind transactions wait on
        // reputationLimiter.
        if (kind !in NostrService.listKinds) return transaction()
        // The permit is acquired before the try, so the finally releases only a permit that was
        // actually obtained; a cancellation while waiting in acquire releases nothing.
        client.reputationLimiter.acquire()
        try {
            return transaction()
        } finally {
            client.reputationLimiter.release()
        }
    }

    /**
     * True in browse mode, or in local mode when no signing key is available.
     */
    internal fun isReadOnlyMode(client: NostrService): Boolean {
        val config = client.appState.configFlow.value
        val mode = config.activeSigningMode()
        // Modes other than browse and local are always reported as writable.
        return when {
            mode == "browse" -> true
            mode == "local" -> {
                val activeNpub = config.activeAccountNpub
                // With no active account, read-only needs all owner key sources to be absent: no
                // ownerHexKey, no ownerNcryptsec, and either an empty owner pubkey or no nsec
                // stored under it. Because && short-circuits, the credential lookup inside run
                // only happens when the first two are null.
                if (activeNpub.isNullOrBlank()) config.ownerHexKey == null && config.ownerNcryptsec == null && run {
                    val ownerPub = client.ownerPubkey()
                    ownerPub.isEmpty() || CredentialStore2.getCredential(CredentialStore2.nsecKey(ownerPub)) == null
                } else {
                    // With an active account, read-only needs both lookups to fail: the
                    // credentialKey entry, then the nsec under the decoded hex key. An npub that
                    // fails to decode counts as having no nsec.
                    CredentialStore2.getCredential(CredentialStore2.credentialKey(activeNpub)) == null && run {
                        HavenBridge.decodeNpub(activeNpub)?.let { hexPub ->
                            CredentialStore2.getCredential(CredentialStore2.nsecKey(hexPub))
                        } == null
                    }
                }
            }
            else -> false
        }
    }

    /**
     * Snapshot of which account identity a signed event must end up belonging to:
     * the explicitly-selected posting account (if any) and the active account
     * that was current when signing began. Captured before signing so a switch
     * mid-operation can be caught instead of publishing as the wrong identity.
     */
    @JvmStatic fun currentLock(client: NostrService): PostingAccount.Lock {
        val config = client.appState.configFlow.value
        // The first value is the explicitly resolved posting account and the second is the npub
        // that is active right now; publishEvent compares both later.
        return PostingAccount.Lock(
            PostingAccount.resolve(config.activeAccountNpub, config.ownerNpub),
            client.resolveActiveNpub()
        )
    }

    /**
     * Parse a signed-event JSON string into a [NostrEvent].
     * Returns null if required fields are missing or malformed.
     */
    internal fun parseSignedEvent(client: NostrService, raw: String): NostrEvent? {
        // Any exception raised while parsing is logged and turned into null, for example invalid
        // JSON, a root that is not an object, or a tag that is not an array.
        return try {
            val signedObj = client.connectionState.parseToJsonElement(raw).jsonObject
            NostrEvent(
                id = signedObj["id"]?.jsonPrimitive?.contentOrNull ?: return null,
                pubkey = signedObj["pubkey"]?.jsonPrimitive?.contentOrNull ?: return null,
                createdAt = signedObj["created_at"]?.jsonPrimitive?.longOrNull ?: return null,
                kind = signedObj["kind"]?.jsonPrimitive?.intOrNull ?: return null,
                tags = signedObj["tags"]?.jsonArray?.map { tag ->
                    tag.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" }
                } ?: emptyList(),
                content = signedObj["content"]?.jsonPrimitive?.contentOrNull ?: "",
                sig = signedObj["sig"]?.jsonPrimitive?.contentOrNull ?: return null
            )
        } catch (e: Exception) {
            Log.e("NostrService", "Failed to parse signed event: ${e.message}")
            null
        }
    }

    /**
     * Confirm a signed [event] is exactly the event described by the template
     * JSON [raw]: the pubkey must match, and so must kind, created_at, content
     * and tags (tags compared exactly). Throws on any mismatch or a null [event].
     */
    internal fun verifySignedMatches(client: NostrService, raw: String, event: NostrEvent?, detail: String) {
        if (event == null) {
            error("$detail returned an unreadable event")
        }
        // The signed event's pubkey is compared with the template's pubkey field. A template
        // without a pubkey gives null there, so the check fails.
        val expectedPubkey = event.pubkey
        val obj = client.connectionState.parseToJsonElement(raw).jsonObject
        val expectedPub = obj["pubkey"]?.jsonPrimitive?.contentOrNull
        val expectedTags = obj["tags"]?.jsonArray?.map { tag ->
            tag.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" }
        }

        check(expectedPubkey == expectedPub) {
            "$detail signed as ${expectedPubkey.take(8)}…, not this account (${expectedPub?.take(8)}…)"
        }
        // kind and created_at must both be present in the template and equal to the signed event's
        // values. Tags must match element by element and in the same order, so a reordered tag
        // list is rejected.
        val matches = obj["kind"]?.jsonPrimitive?.intOrNull.let { expectedKind ->
            expectedKind != null && event.kind == expectedKind
        } && obj["created_at"]?.jsonPrimitive?.longOrNull.let { expectedCreatedAt ->
            expectedCreatedAt != null && event.createdAt == expectedCreatedAt
        } && event.content == obj["content"]?.jsonPrimitive?.contentOrNull && event.tags == expectedTags
        if (!matches) {
            error("$detail changed the event it was asked to sign")
        }
    }

    // ── Key resolution ────────────────────────────────────────────────────

    /**
     * Resolve the private key for signing. When [useOwnerKey] is false and an
     * account is active, uses that account's stored key. Otherwise tries
     * ownerHexKey, then ncryptsec decryption, then falls back to the stored nsec.
     */
    internal fun resolveSigningKey(client: NostrService, useOwnerKey: Boolean): String? {
        val config = client.appState.configFlow.value
        // When an account is active and the owner key is not requested, owner keys are never
        // tried; the function returns null if that account has no stored key.
        if (!useOwnerKey && !config.activeAccountNpub.isNullOrBlank()) {
            val accountNpub = config.activeAccountNpub!!
            // The credentialKey entry is tried first, then the nsec stored under the decoded hex
            // pubkey.
            val accountHex = CredentialStore2.getCredential(CredentialStore2.credentialKey(accountNpub))
            if (accountHex != null) return accountHex
            val hex = HavenBridge.decodeNpub(accountNpub)
            if (hex != null) return CredentialStore2.getCredential(CredentialStore2.nsecKey(hex))
            return null
        }
        // Owner keys are tried in this order: ownerHexKey, then the ncryptsec decrypted with the
        // keychain password, then the stored nsec. A missing keychain entry falls through to the
        // nsec. An empty password or a failed decryption throws instead of falling through.
        return config.ownerHexKey
            ?: config.ownerNcryptsec?.let { encrypted ->
                val key = (config.ownerNpub.ifEmpty { null })?.let { CredentialStore2.getCredential(CredentialStore2.keychainKey(it)) }
                key?.let {
                    if (it.isEmpty()) throw InvalidPasswordError.PASSWORD_REQUIRED
                    HavenBridge.decryptNIP49(encrypted, it) ?: run {
                        Log.d("NIP49Service", "Go FFI decrypt failed, ncryptsec may be invalid")
                        throw DecryptFailedException
                    }
                }
            }
            ?: client.ownerPubkey().ifEmpty { null }?.let { CredentialStore2.getCredential(CredentialStore2.nsecKey(it)) }
    }

    // ── Event publishing ──────────────────────────────────────────────────

    /**
     * Fire-and-forget signing + publishing. Signs the event and publishes it
     * in a background coroutine so the caller is not blocked.
     */
    @JvmStatic fun publishAsync(
        client: NostrService,
        kind: Int,
        content: String,
        tags: ArrayList<List<String>>,
        useOwnerKey: Boolean,
        createdAt: Long
    ) {
        // The job runs in client.scope, so it can outlive the caller. It passes no lock and no
        // expiration, and the signed event is sent to the write relays (handleEvent).
        client.scopeHolder.launch(Dispatchers.IO) {
            publishEvent(client, kind, content, tags, useOwnerKey, null, false, createdAt)?.let { client.handleEvent(it, null) }
        }
    }

    /** Sign an event for the account captured in [lock] and return it. */
    @JvmStatic suspend fun publishEvent(
        client: NostrService,
        kind: Int,
        content: String,
        tags: List<List<String>>,
        useOwnerKey: Boolean,
        lock: PostingAccount.Lock?,
        nip40Expiration: Boolean,
        createdAt: Long
    ): NostrEvent? {
        // This first check runs before any work, with no pubkey yet, so it only confirms that the
        // account selection has not changed.
        lock?.let { client.checkAccountUnchanged(it, null) }
        val event: NostrEvent? = withContext(Dispatchers.IO) {
            // Signing runs inside withKindLock, so list-kind events are signed one at a time.
            withKindLock(client, kind) {
                // The expiration is createdAt plus ttlDays × 86400 seconds. For example, createdAt
                // 1,000,000 with the default 30 days gives 1,000,000 + 2,592,000 = 3,592,000. `+`
                // builds a new list, so the caller's tags are left unchanged.
                val finalTags = if (nip40Expiration) {
                    val ttlDays = client.accountStore.prefs.getInt("data_retention_ttl_days", 30)
                    tags + listOf(listOf("expiration", (createdAt + ttlDays * 86400).toString()))
                } else tags
                // The account's signer signs: the owner's or the active account's NIP-46 signer,
                // Amber, or the local key (signEvent), as SignerResolveTask resolves it.
                SignerResolveTask(client, kind, useOwnerKey, finalTags, content, createdAt, false)(this@withContext)
            }
        }
        // Check the account again after signing, now against the pubkey that signed.
        if (lock != null && event != null) {
            client.checkAccountUnchanged(lock, event.pubkey)
        }
        // Keep a bounded local record of the ids of tracked event kinds (the list kinds the wipe watcher compares), newest last.
        if (event != null && event.kind in NostrListUtils.KINDS && event.id.isNotEmpty()) {
            val prefs = IdStore.prefs
            if (prefs != null) {
                // The read-modify-write of the id list is synchronized so that two concurrent
                // publishes cannot overwrite each other's additions.
                synchronized(IdStore.lock) {
                    val stored = prefs.getString("ids", "") ?: ""
                    // Removing any earlier copy of the id means that republishing moves it to the
                    // end instead of duplicating it. With 500 ids already stored, adding one more
                    // drops the oldest.
                    val ids = stored.split(',').filter { it.isNotEmpty() }.filter { it != event.id }
                    val updated = (ids + event.id).takeLast(500)
                    prefs.edit().putString("ids", updated.joinToString(",")).apply()
                }
            }
        }
        return event
    }

    /**
     * Core signing routine. Uses the native library, reading the private key
     * from the credential store, and parses the returned JSON string into a
     * [NostrEvent]. Throws when the library isn't loaded, no key is available,
     * or signing or parsing fails.
     */
    internal fun signEvent(
        client: NostrService,
        kind: Int,
        content: String,
        tags: List<List<String>>,
        useOwnerKey: Boolean,
        createdAt: Long
    ): NostrEvent {
        val config = client.appState.configFlow.value
        return if (HavenBridge.isLoaded()) {
            val hexKey = resolveSigningKey(client, useOwnerKey)
                ?: error("No signing key available (ownerHexKey=${config.ownerHexKey != null}, ownerNpub=${config.ownerNpub.take(8)})")
            val buildTags = EventBuilder.buildTags(kind, tags)
            // The template's pubkey follows the same useOwnerKey choice as the key resolved above.
            val pubkey = if (useOwnerKey) client.ownerPubkey() else client.resolveActiveNpub()
            val serialized = EventBuilder.serializeEvent(pubkey, content, kind, createdAt, buildTags)

            // Check PoW settings for this event type
            val prefs = client.accountStore.prefs
            val noteEnabled = prefs.getBoolean("pow_note_enabled", true)
            val noteDiff = prefs.getInt("pow_note_difficulty", 16)
            val reactionEnabled = prefs.getBoolean("pow_reaction_enabled", true)
            val reactionDiff = prefs.getInt("pow_reaction_difficulty", 12)
            val dmEnabled = prefs.getBoolean("pow_dm_enabled", true)
            val dmDiff = prefs.getInt("pow_dm_difficulty", 12)

            // For example, kind 7 with default prefs gets difficulty 12. Kind 1 with
            // pow_note_enabled set to false gets 0 and is signed without mining. Unlisted kinds
            // are never mined.
            val difficulty = when (kind) {
                1, 30023, 6 -> if (noteEnabled) noteDiff else 0 // notes, long-form, reposts
                4 -> if (dmEnabled) dmDiff else 0               // DMs
                7 -> if (reactionEnabled) reactionDiff else 0   // reactions
                else -> 0
            }

            val signed = if (difficulty > 0) {
                val mined: String? = if (HavenBridge.isLoaded()) try {
                    HavenBridge.mineAndSignEvent(serialized, hexKey, difficulty, 10_000_000)
                } catch (e: Exception) {
                    Log.w("EventPublisher", "mineAndSignEvent failed: ${e.message}")
                    null
                } else {
                    android.util.Log.e("EventPublisher", "Cannot mine: libhaven.so not loaded")
                    null
                }
                // If mining throws or returns null, the event is still signed without
                // proof-of-work.
                mined ?: EventBuilder.signEvent(serialized, hexKey) // fallback: unmined
            } else {
                EventBuilder.signEvent(serialized, hexKey)
            }

            if (signed != null) {
                parseSignedEvent(client, signed) ?: error("Failed to parse signed event")
            } else {
                // The error message includes the key length and the first 8 characters of the
                // pubkey, never the key itself.
                error("Go signEvent failed (pubkey=${pubkey.take(8)}, keyLen=${hexKey.length})")
            }
        } else {
            // Without the native library there is no other signing path, so every call fails here.
            error("Native library not loaded")
        }
    }
}
