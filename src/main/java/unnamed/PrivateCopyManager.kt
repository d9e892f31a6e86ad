/*
 * Keeps files as private copies in the local vault. savePrivateCopy encrypts the bytes with
 * EncryptedLinks.encryptFile (AES-256-GCM) and uploads the result through scope. It then puts the key material in a JSON payload,
 * NIP-44-encrypts that payload to the account's own key, and publishes it as a kind-30078 pointer
 * to the local private relay. listPrivateCopies reads the pointers back, decryptToCopy turns one
 * into a LockInfo, and deletePrivateCopy publishes a tombstone before removing the file. Every
 * write compares the PostingAccount.Lock with the active account, and a failed save removes its
 * uploaded file through reportError.
 */
package unnamed

import android.content.Context
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Base64
import java.util.Locale
import java.util.TreeMap

/**
 * Private copies: encrypted files kept in the local vault, each described by a kind-30078 pointer
 * event tagged `["d", "nv-private-copy:<id>"]` whose content is NIP-44 encrypted to your own key.
 */
class PrivateCopyManager(
    val context: Context,
    val settings: ConfigStore2,
    val client: NostrService,
    val scope: BlossomService,
    val signer: EventBus,
) {

    companion object {
        /** NIP-33 `d` tag / lookup prefix. */
        const val D_PREFIX = "nv-private-copy:"

        /** App-defined tags on the pointer event. */
        const val CLIENT_TAG = "client"
        const val CLIENT_VALUE = "Nostr Vault"
        const val ENCRYPTION_TAG = "encryption"
        const val ENCRYPTION_VALUE = "nip44"
        const val DELETED_TAG = "deleted"

        /** Limits enforced when saving and when parsing a copy's payload. */
        private const val MAX_MIME = 255
        /**
         * Byte limit, checked against the raw data on save and against the "size" field on parse;
         * it is below Int.MAX_VALUE, so a size that passes survives toInt.
         */
        private const val MAX_SIZE = 100_000_000L
        private const val MAX_SOURCE = 4096
        private const val MAX_TITLE = 1000
        /**
         * Written as "alg" on save; on parse the value must match this exactly or the copy is
         * rejected.
         */
        private const val KEY_NONCE_SCHEME = "aes-256-gcm"
    }

    /**
     * True at once when the live signer session already belongs to npub; otherwise it tries to
     * connect using the bunker config of the active-or-owner account, and it is false when that
     * config is absent or the connection yields null.
     */
    suspend fun isBunkerApproved(npub: String): Boolean {
        if (SignerSession.isActive.value && SignerSession.signerPubkey == npub) return true
        val cfg = settings.configFlow.value
        val config: AccountBunkerConfig = cfg.bunkerConfig(cfg.activeOrOwnerNpub()) ?: return false
        return SignerSession.connectLocked(config, npub) != null
    }

    /**
     * The route is picked by activeSigningMode: "amber" goes to signer, "nip46" goes to the bunker
     * only after approval, and any other mode uses the local key from SigningHelper, decrypting on
     * Dispatchers.Default. Any failure becomes null.
     */
    suspend fun decrypt(ciphertext: String, npub: String, isAmber: Boolean): String? =
        try {
            val cfg = settings.configFlow.value
            when (cfg.activeSigningMode()) {
                "amber" -> signer.decrypt(ciphertext, npub, isAmber)
                "nip46" -> if (isBunkerApproved(npub)) SignerSession.activeSession?.let { SignerSession.decrypt(it, ciphertext) } else null
                else -> SigningHelper.resolveSigningKey(client, false)
                    ?.let { withContext(Dispatchers.Default) { HavenBridge.decryptNIP44(ciphertext, npub, it) } }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as a failed decrypt.
            throw e
        } catch (_: Exception) {
            null
        }

    /**
     * Mirrors decrypt's three routes, with signer.request used for the "amber" route.
     */
    suspend fun encrypt(plaintext: String, npub: String): String? =
        try {
            val cfg = settings.configFlow.value
            when (cfg.activeSigningMode()) {
                "amber" -> signer.request("nip44_encrypt", "NIP44_ENCRYPT", plaintext, npub, false)
                "nip46" -> if (isBunkerApproved(npub)) SignerSession.activeSession?.let { SignerSession.encrypt(it, plaintext) } else null
                else -> SigningHelper.resolveSigningKey(client, false)
                    ?.let { withContext(Dispatchers.Default) { HavenBridge.encryptNIP44(plaintext, npub, it) } }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    /**
     * Builds the kind-22242 relay-auth reply with "relay" and "challenge" tags; it is passed as
     * the challenge callback to NostrRelayClient, and any thrown error gives null.
     */
    suspend fun createAuthEvent(relayURL: String, challenge: String): NostrEvent? = try {
        client.sendPostEvent(
            22242, "",
            listOf(
                listOf("relay", settings.configFlow.value.authRelayUrl(relayURL)),
                listOf("challenge", challenge),
            ),
        )
    } catch (_: Throwable) {
        null
    }

    suspend fun publishEvent(
        content: String,
        tags: List<List<String>>,
        lock: PostingAccount.Lock,
    ): NostrEvent? = try {
        val event = client.sendPostEvent(
            30078, content, tags,
            lock = lock,
        )
        // If this check throws, the catch below turns the publish into null, even though the event
        // was already signed.
        if (event != null) client.checkAccountUnchanged(lock, event.pubkey)
        event
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        null
    }

    /**
     * Where private copies live, or null if unavailable: the local relay's private URL, only while
     * no external relay is used and the foreground service is running.
     */
    fun getPrivateRelayUrl(): String? {
        val cfg: HavenConfig = settings.configFlow.value
        // Both conditions must hold, so stopping the service or switching to an external relay
        // disables every save, list and delete.
        if (!cfg.useExternalRelay && RelayForegroundService.ready.value) {
            return cfg.localRelayURL("private")
        }
        return null
    }

    /** On failure, the toast message to show. */
    suspend fun savePrivateCopy(
        data: ByteArray,
        originalName: String,
        mimeType: String,
        sourceURL: String?,
        title: String?,
        lock: PostingAccount.Lock,
    ): String? {
        // Checked first, so an oversized file never reaches encryption or upload.
        if (data.size > MAX_SIZE) return "Too big for a private copy (100 MB at most)."
        val relayURL = getPrivateRelayUrl()
            ?: return "Your vault isn't running on this device, so there's nowhere private to keep it."
        // An empty lock or an account switch aborts before anything is uploaded, so nothing needs
        // cleaning up here.
        if (lock.hex.isEmpty() || client.resolveActiveNpub() != lock.hex) return "The account changed. Nothing was saved; try again."

        val key = withContext(Dispatchers.Default) { EncryptedLinks.encryptFile(data) }
        // Upload runs on IO; if it fails there is no file to delete, so reportError is not used.
        if (withContext(Dispatchers.IO) { scope.upload(ByteSource(key.bytes), "application/octet-stream", key.encryptedHash, true, true) } == null) return "Your vault didn't take the file. Nothing was saved."
        // Everything needed to fetch and decrypt the file, including its name.
        val fields = TreeMap<String, JsonElement>()
        fields.putAll(
            arrayOf(
                "alg" to JsonPrimitive(KEY_NONCE_SCHEME),
                "key" to JsonPrimitive(key.key),
                "mime" to JsonPrimitive(mimeType),
                "name" to JsonPrimitive(originalName),
                "nonce" to JsonPrimitive(key.nonce),
                "ox" to JsonPrimitive(key.plainHash),
                "saved_at" to JsonPrimitive(System.currentTimeMillis() / 1000L),
                "size" to JsonPrimitive(data.size),
                "v" to JsonPrimitive(1),
                "x" to JsonPrimitive(key.encryptedHash),
            )
        )
        if (sourceURL != null) fields["source"] = JsonPrimitive(sourceURL)
        if (title != null) fields["title"] = JsonPrimitive(title)
        val payload = JsonObject(fields).toString()
        // From here on every failure goes through reportError with key.encryptedHash, so the already-uploaded
        // file is deleted.
        val content = encrypt(payload, lock.hex) ?: return reportError(key.encryptedHash, "Couldn't encrypt the key. Nothing was saved.")
        // The result must look like a NIP-44 v2 payload before it is published.
        val decoded = runCatching { Base64.getDecoder().decode(content) }.getOrNull()
        // A NIP-44 v2 payload decodes to a version byte of 2 plus at least 32 nonce bytes, 34
        // padded ciphertext bytes and a 32-byte MAC, which is 1 + 32 + 34 + 32 = 99 bytes.
        if (decoded == null || decoded.size < 99 || decoded[0] != 2.toByte()) return reportError(key.encryptedHash, "Couldn't encrypt the key. Nothing was saved.")
        // Checked again because encrypt can suspend on an external signer, during which the active
        // account may change.
        if (client.resolveActiveNpub() != lock.hex) return reportError(key.encryptedHash, "The account changed. Nothing was saved; try again.")
        // A fresh random id makes every save a new addressable pointer rather than replacing an
        // earlier copy.
        val tags = listOf(
            listOf("d", D_PREFIX + RandomIds.next()),
            listOf(CLIENT_TAG, CLIENT_VALUE),
            listOf(ENCRYPTION_TAG, ENCRYPTION_VALUE),
        )
        val event = publishEvent(content, tags, lock)
            ?: return reportError(key.encryptedHash, "Couldn't sign with this account.")
        // Success returns null; the relay may demand authentication, which is answered with
        // createAuthEvent.
        if (NostrRelayClient.publish(relayURL, event) { challenge -> createAuthEvent(relayURL, challenge) }) return null
        return reportError(key.encryptedHash, "Your vault didn't take the record. Nothing was saved.")
    }

    /**
     * Fetches every private-copy pointer owned by the account: the newest event per copy, without
     * empty or tombstoned ones. Null when the relay is unavailable or the request fails.
     */
    suspend fun listPrivateCopies(): List<NostrEvent>? {
        val relayURL = getPrivateRelayUrl() ?: return null
        // Listing uses the owner account, whereas decryptToCopy requires the active account to
        // match each event's author.
        val npub = settings.ownerNpubFlow.value
        if (npub.isEmpty()) return null
        val filterObject = "{\"kinds\":[30078],\"authors\":[\"$npub\"]}"
        val events = runCatching {
            NostrRelayClient.requestEvents(
                relayURL, filterObject, { challenge -> createAuthEvent(relayURL, challenge) }, 10_000L,
            )
        }.getOrNull() ?: return null

        // Keeps the owner's events that carry a copy id, groups them by id, and keeps the newest
        // of each group. Example: an id with a payload at createdAt 100 and a tombstone at 200
        // keeps the tombstone, and the next filter then drops it because its content is blank and
        // it has deleted=true.
        return events
            .filter { it.pubkey == npub && PrivateCopyCodec.copyId(it.kind, it.tags) != null }
            .groupBy { PrivateCopyCodec.copyId(it.kind, it.tags) }
            .values
            .mapNotNull { copies -> copies.maxByOrNull { it.createdAt } }
            .filter { event ->
                event.content.isNotBlank() &&
                    event.tags.none { it.size >= 2 && it[0] == DELETED_TAG && it[1] == "true" }
            }
            .sortedByDescending { it.createdAt }
    }

    /**
     * Decrypts one listed pointer event and parses its fields; a malformed payload yields null.
     */
    suspend fun decryptToCopy(event: NostrEvent, isAmber: Boolean): LockInfo? {
        // Refuses events the active account didn't author, and refuses Amber-style requests while
        // the nip46 mode is active.
        if (client.resolveActiveNpub() != event.pubkey ||
            isAmber && settings.configFlow.value.activeSigningMode() == "nip46"
        ) return null
        val plaintext = decrypt(event.content, event.pubkey, isAmber) ?: return null
        // Unparseable text, or JSON that isn't an object, yields null.
        val fields = runCatching { Json.parseToJsonElement(plaintext) as? JsonObject }.getOrNull() ?: return null
        val version = PrivateCopyCodec.longField(fields, "v")
        // Only version 1 payloads with the expected "alg" are accepted.
        if (version == null || version != 1L || PrivateCopyCodec.stringField(fields, "alg") != KEY_NONCE_SCHEME) return null
        val name = PrivateCopyCodec.stringField(fields, "name")
            ?.takeIf { TextLimiter.isValidName(it) } ?: return null
        val mime = PrivateCopyCodec.stringField(fields, "mime")
            ?.takeIf { it.length in 1..MAX_MIME } ?: return null
        val size = PrivateCopyCodec.longField(fields, "size")
            ?.takeIf { it in 0L..MAX_SIZE } ?: return null
        // The "x", "ox" and "key" fields must be 64 hex characters (32 bytes), and "nonce" must be
        // 24 hex characters (12 bytes).
        val x = PrivateCopyCodec.stringField(fields, "x")
            ?.takeIf { PrivateCopyCodec.isHex(64, it) } ?: return null
        val ox = PrivateCopyCodec.stringField(fields, "ox")
            ?.takeIf { PrivateCopyCodec.isHex(64, it) } ?: return null
        val key = PrivateCopyCodec.stringField(fields, "key")
            ?.takeIf { PrivateCopyCodec.isHex(64, it) } ?: return null
        val nonce = PrivateCopyCodec.stringField(fields, "nonce")
            ?.takeIf { PrivateCopyCodec.isHex(24, it) } ?: return null
        val savedAt = PrivateCopyCodec.longField(fields, "saved_at") ?: return null
        // An overlong source or title is cut down rather than rejected, and an absent one stays
        // null.
        val source = PrivateCopyCodec.stringField(fields, "source")?.let { TextLimiter.truncate(MAX_SOURCE, it) }
        val copyTitle = PrivateCopyCodec.stringField(fields, "title")?.let { TextLimiter.truncate(MAX_TITLE, it) }
        // Hex fields are lowercased so later lookups and deletes use one form.
        return LockInfo(
            name = name, mimeType = mime, size = size.toInt(),
            x = x.lowercase(Locale.ROOT), ox = ox.lowercase(Locale.ROOT),
            key = key.lowercase(Locale.ROOT), nonce = nonce.lowercase(Locale.ROOT),
            sourceURL = source, title = copyTitle, savedAt = savedAt,
        )
    }

    /**
     * Publishes a tombstone for a private copy and then removes its encrypted file.
     * Returns null on success, or the toast message to show.
     */
    suspend fun deletePrivateCopy(event: NostrEvent, info: LockInfo?, lock: PostingAccount.Lock): String? {
        // The decrypted info is needed because the encrypted file is deleted by info.x.
        if (info == null) return "Unlock it first, so its encrypted file can be removed too."
        val copyId = PrivateCopyCodec.copyId(event.kind, event.tags) ?: return "That isn't a private copy."
        val relayURL = getPrivateRelayUrl()
            ?: return "Your vault isn't running on this device, so there's nowhere private to keep it."
        // The event must also belong to the locked account, so a copy of one account cannot be
        // tombstoned while signing as another.
        if (lock.hex.isEmpty() || client.resolveActiveNpub() != lock.hex || event.pubkey != lock.hex) return "The account changed. Nothing was saved; try again."
        // Reusing the copy's d tag lets the tombstone replace the pointer as the newest event for
        // that id.
        val tags = listOf(
            listOf("d", D_PREFIX + copyId),
            listOf(DELETED_TAG, "true"),
        )
        val tombstone = publishEvent("", tags, lock) ?: return "Couldn't sign with this account."
        // When the relay refuses the tombstone, the file is left in place, so the pointer and its
        // file stay consistent.
        if (!NostrRelayClient.publish(relayURL, tombstone) { challenge -> createAuthEvent(relayURL, challenge) }) return "Your vault didn't answer. Nothing was deleted."
        // The file is removed only after the tombstone has been accepted.
        withContext(Dispatchers.IO) { scope.deleteBlob(info.x) }
        return null
    }

    /** Cleans up the uploaded file of a failed save, then returns [message]. */
    suspend fun reportError(copyId: String, message: String): String {
        withContext(Dispatchers.IO) { scope.deleteBlob(copyId) }
        return message
    }
}
