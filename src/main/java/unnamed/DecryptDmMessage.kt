/*
 * Decrypts one incoming NIP-04 direct-message event and passes the plaintext on to the session. It
 * reads pubkey, content, created_at and tags, works out which key belongs to the other party, and
 * decrypts with the session's signing mode: the local native bridge, Amber through the event bus,
 * or a NIP-46 remote signer under the publish mutex. It then stores the message in sessionMap and
 * notifies the session on the main thread. It returns false only when the signing mode cannot
 * decrypt at all; skipped events and caught exceptions still return true.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.DMMessage
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun decryptDmMessage(
    scope: CoroutineScope,
    event: JsonObject,
    session: DirectMessageManager,
    ownerKey: String
): Boolean {
    try {
        // A missing pubkey, content or created_at skips the event, and the function still returns
        // true.
        val contactPubkey = event["pubkey"]?.jsonPrimitive?.contentOrNull ?: return true
        val ciphertext    = event["content"]?.jsonPrimitive?.contentOrNull ?: return true
        val msgTs         = event["created_at"]?.jsonPrimitive?.longOrNull ?: return true
        val msgTags: List<List<String>> = event["tags"]
            ?.jsonArray
            ?.map { it.jsonArray.map { e -> e.jsonPrimitive.contentOrNull ?: "" } }
            ?: emptyList()

        val ourPubkey = session.nostrService.ownerPubkey()
        val isFromUs = contactPubkey == ourPubkey
        // If sent by us, the other party's key is in the p tag
        val senderKey = if (isFromUs) {
            // For our own outgoing message, the first "p" tag with a value gives the recipient;
            // without one the event is skipped.
            msgTags.firstOrNull { it.size >= 2 && it[0] == "p" }?.get(1) ?: return true
        } else contactPubkey

        // Decrypt using stored signing mode
        val plaintext: String = when (session.signingMode) {
            SigningMode.LOCAL_KEY -> {
                // A missing private key returns false, while a failed bridge decrypt below only
                // skips the event.
                val privhex = session.privateKeyHex() ?: return false
                val bridge = HavenBridge
                val decrypted = if (bridge.isLoaded()) {
                    try { bridge.decryptNIP04(ciphertext, senderKey, privhex) }
                    catch (e: Exception) { android.util.Log.e("NIP04Service","NIP-04 decrypt failed: ${e.message}"); null }
                } else null.also {
                    android.util.Log.e("NIP04Service", "Cannot decrypt: libhaven.so not loaded")
                }
                decrypted ?: return true
            }
            SigningMode.AMBER -> session.eventBus.request("nip04_decrypt", "NIP04_DECRYPT", ciphertext, senderKey, true)
                ?: return false
            // Holding publishMutex keeps the readiness check and the decrypt in one step with
            // other holders of the mutex, and the decrypt runs on the IO dispatcher.
            SigningMode.NIP46 -> session.publishMutex.withLock {
                    // The remote signer has to be ready before it can decrypt
                    if (session.ensureSignerReady(session.nostrService.ownerPubkey())) {
                        withContext(Dispatchers.IO) { SignerSession.decrypt(senderKey, ciphertext) }
                    } else null
                } ?: return false
            else -> return false
        }

        val message = DMMessage(ownerKey, plaintext, msgTs, contactPubkey, isFromUs, true)

        // There is one entry per ownerKey, so each decrypted message replaces the previous pair.
        session.messageLookup[ownerKey] = senderKey to message
        withContext(Dispatchers.Main.immediate) { AppUtilities.appendDmMessage(session, senderKey, message) }
    } catch (e: Exception) {
        // The exception is only logged, and the function falls through to return true.
        Log.e("DMService", "NIP-04 decrypt failed: ${e.message}")
    }
    return true
}
