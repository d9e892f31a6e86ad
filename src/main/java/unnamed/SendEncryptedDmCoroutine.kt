/*
 * Encrypts a direct message with the account's key kind, signs it as a kind 4 event tagged with
 * the recipient, saves it locally and hands relay publishing to a background coroutine. The stage
 * and eventId locals split error handling, so errors up to signing reach the caller and later ones
 * become a FAILED send state. Callers must pass the queueEpoch that was current when they queued
 * the send.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.DMMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends an encrypted NIP-04 (kind 4) message to the given recipient.
 * [chatId] is the local id of the pending message that the send's outcome updates.
 */
suspend fun sendEncryptedDm(
    gr: DirectMessageManager,
    content: String,
    recipientPubkey: String,
    generation: Int,
    chatId: String
) {
    // Failures before the event is signed are rethrown to the caller; once the
    // event has an id, the stored message is marked as failed instead.
    var stage = 0
    var eventId: String? = null
    try {
        // Each key kind yields ciphertext or throws, and a null from any encryptor becomes an
        // exception, so encrypted is never null below.
        val encrypted = when (gr.keyType()) {
            KeyType.LOCAL -> {
                val resolvedPrivkey = gr.privateKeyHex() ?: throw Exception("No private key")
                (if (HavenBridge.isLoaded()) {
                    // Native bridge errors are logged and collapsed into null, then reported as
                    // the generic "Encryption failed".
                    try {
                        HavenBridge.encryptNIP04(content, recipientPubkey, resolvedPrivkey)
                    } catch (e: Exception) {
                        Log.e("NIP04Service", "NIP-04 encrypt failed: ${e.message}"); null
                    }
                } else {
                    Log.e("NIP04Service", "Cannot encrypt: libhaven.so not loaded"); null
                }) ?: throw Exception("Encryption failed")
            }
            KeyType.AMBER -> gr.eventBus.request(
                "nip04_encrypt",
                "NIP04_ENCRYPT",
                content,
                recipientPubkey,
                false
            )
                ?: throw Exception("Amber encryption failed")
            KeyType.REMOTE -> {
                val signerPubkey = gr.currentPubkey()
                // A remote signer that cannot be reached fails with a readable message before any
                // encrypt request is made.
                if (!gr.ensureSignerReady(signerPubkey)) {
                    throw Exception("Your signer is not reachable")
                }
                withContext(Dispatchers.IO, RemoteNip04Job(recipientPubkey, content, null, 3))
                    ?: throw Exception("Your signer could not encrypt this message")
            }
            KeyType.NONE -> {
                // Watch-only accounts have no key here to send with.
                val reason = if (gr.keyType() == KeyType.NONE) {
                    "This account is watch-only on this device: there is no key " +
                        "here to read or send private messages."
                } else null
                throw Exception(reason ?: "No key for this account on this device")
            }
        }

        val createdEvent = gr.nostrService.sendPostEvent(
            4, encrypted, listOf(listOf("p", recipientPubkey))
        ) ?: throw Exception("Signing failed")
        // Abandon the send if the queue epoch changed while signing.
        if (gr.generation != generation) throw PostException(1)
        eventId = createdEvent.id
        stage = 1

        val immediateMessage = DMMessage(
            createdEvent.id, content, createdEvent.createdAt, createdEvent.pubkey,
            true, true, DMSendState.SENDING
        )
        // The message is saved on the main dispatcher before the relay lookups, so it shows up at
        // once, and immediate skips re-dispatch when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            AppUtilities.appendDmMessage(gr, recipientPubkey, immediateMessage)
        }

        val mailbox = HashHelper.toJson(createdEvent)
        // These lookups run at stage 1, so a failure here marks the saved message FAILED instead
        // of throwing.
        val recipientRelays = gr.fetchRelays(recipientPubkey)
        val selfPubkey = gr.currentPubkey()
        val selfRelays = gr.fetchRelays(selfPubkey)
        // Publishing runs in the manager's scope, so this function returns without waiting, and
        // exceptions there are not caught below.
        gr.coroutineScope.launch {
            publishMessage(
                gr, recipientPubkey, chatId, createdEvent.id, mailbox, recipientRelays, selfRelays
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("DMService", "NIP-04 send failed: ${e.message}")
        if (stage == 0) throw e
        val id = eventId ?: return
        setMessageStatus(
            gr, recipientPubkey, chatId, id, DMSendState.FAILED, e.message ?: "It didn't go out."
        )
    }
}
