/*
 * Seals one direct message twice, as a gift wrap addressed to selfKey and another addressed to the
 * sender's own public key, using whichever signer the account has: a local private key, Amber or a
 * remote signer. It then checks that client.generation still equals maxMessages, looks up relays
 * for selfKey, records the self wrap's id and hands both wraps to a publishing job on
 * client.coroutineScope. Failures before that hand-off discard the pending message and rethrow;
 * failures after it only mark the message as failed.
 */
@file:JvmName("DirectMessageSender")

package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

suspend fun CoroutineScope.DirectMessageSender(
    client: DirectMessageManager,
    senderKey: String,
    selfKey: String,
    seenEventIds: DmRumor,
    maxMessages: Int,
    relayUrls: String,
    selfNpub: String
): Any {
    // Exceptions are caught into these two variables so cleanup can run after the try, choosing
    // between discarding the message and marking it failed by the queued flag.
    var localEx: Exception? = null
    var cancellationEx: CancellationException? = null
    // Set once the wraps are handed off for publishing; later failures only mark the message as failed
    var queued = false

    try {
        val senderPubkey = client.currentPubkey()

        val recipientWrap: String
        val selfWrap: String

        when (client.keyType()) {
            KeyType.LOCAL -> {
                val senderHex = client.privateKeyHex() ?: throw Exception("No private key")

                // Both wraps are built concurrently in the caller's scope; a null result from
                // either becomes an exception at its await below.
                val deferredRecipient = async {
                    NostrSignerHelper.createGiftWrap(
                        content = senderKey,
                        senderPrivKey = senderHex,
                        senderPubKey = senderPubkey,
                        rumorKind = selfKey,
                        recipientPubKey = selfKey,
                        rumor = seenEventIds
                    )
                }

                val deferredSelf = async {
                    NostrSignerHelper.createGiftWrap(
                        content = senderKey,
                        senderPrivKey = senderHex,
                        senderPubKey = senderPubkey,
                        rumorKind = selfKey,
                        recipientPubKey = senderPubkey,
                        rumor = seenEventIds
                    )
                }

                recipientWrap = deferredRecipient.await()
                    ?: throw Exception("Failed to create recipient wrap")
                selfWrap = deferredSelf.await()
                    ?: throw Exception("Failed to create self wrap")
            }
            KeyType.AMBER -> {
                // Amber calls run one after another; the fifth argument picks the wrap's target,
                // selfKey first and then the sender's own key.
                recipientWrap = NostrSignerHelper.KIND_0.createAmberGiftWrap(senderKey, senderPubkey, selfKey, client.eventBus, selfKey, seenEventIds)
                    ?: throw Exception("Failed to create recipient wrap via Amber")
                selfWrap = NostrSignerHelper.KIND_0.createAmberGiftWrap(senderKey, senderPubkey, selfKey, client.eventBus, senderPubkey, seenEventIds)
                    ?: throw Exception("Failed to create self wrap via Amber")
            }
            KeyType.REMOTE -> {
                // Remote signing runs on the IO dispatcher, and again the last argument chooses
                // the target.
                recipientWrap = withContext(Dispatchers.IO) {
                    client.remoteGiftWrap(senderPubkey, seenEventIds, selfKey, senderKey, selfKey)
                } ?: throw Exception("Your signer could not seal this message")
                selfWrap = withContext(Dispatchers.IO) {
                    client.remoteGiftWrap(senderPubkey, seenEventIds, selfKey, senderKey, senderPubkey)
                } ?: throw Exception("Your signer could not seal your own copy")
            }
            KeyType.NONE -> throw Exception(
                (if (client.keyType() == KeyType.NONE)
                    "This account is watch-only on this device: there is no key here to read or send private messages."
                else null) ?: "No key for this account on this device"
            )
        }

        // A generation that no longer equals maxMessages stops the send before any relay lookup
        // through PostException(1), which lands in the generic catch and discards the pending
        // message.
        if (client.generation != maxMessages) throw PostException(1)

        val caseStatement = client.fetchRelays(selfKey)
        if (caseStatement.isEmpty()) {
            throw Exception("Couldn't find a relay to reach them.")
        }

        // The epoch is checked a second time just before queueing, so queued is set only when it
        // still matches at this point.
        if (client.generation == maxMessages) {
            queued = true
            // The id is read from the self wrap's JSON; malformed JSON or a missing, null or
            // non-primitive id gives null, and the id is then not tracked.
            val event = runCatching {
                client.json.parseToJsonElement(selfWrap).jsonObject["id"]?.jsonPrimitive?.contentOrNull
            }.getOrNull()
            if (event != null) {
                client.handledIds.add(event)
                // recentEventIds stays bounded by clearing it once it holds more than 500 ids:
                // with 501 stored, the next id empties it and leaves just that one.
                if (client.recentEventIds.size > 500) {
                    client.recentEventIds.clear()
                }
                client.recentEventIds.add(event)
            }
            // The returned Job belongs to serviceScope, so publishing outlives this call and its
            // failures never reach the catches here.
            return client.coroutineScope.launch {
                publishWrappedMessage(client, selfNpub, relayUrls, event ?: relayUrls, recipientWrap, selfWrap, caseStatement, senderPubkey)
            }
        } else {
            throw PostException(1)
        }
    } catch (e: CancellationException) {
        cancellationEx = e
    } catch (e: Exception) {
        localEx = e
    }

    if (localEx != null) {
        Log.e("DMService", "NIP-17 send failed: ${localEx.message}")
        // After queueing, an error only marks the message FAILED with the exception text, and the
        // function returns Unit instead of rethrowing.
        if (queued) {
            setMessageStatus(
                client,
                selfNpub,
                relayUrls,
                relayUrls,
                DMSendState.FAILED,
                localEx.message ?: "It didn't go out."
            )
            return Unit
        }
        // Before queueing, the pending message is discarded on the main dispatcher and the
        // original exception is rethrown.
        withContext(Dispatchers.Main) {
            discardPendingMessage(client, selfNpub, relayUrls)
        }
        throw localEx
    }

    // Reaching here means a CancellationException was caught; it is always rethrown, after
    // discarding the message if it had not been queued.
    if (!queued) {
        withContext(Dispatchers.Main) {
            discardPendingMessage(client, selfNpub, relayUrls)
        }
    }
    throw cancellationEx!!
}

/**
 * Takes the unsent message [localId] back out of [peer]'s conversation on screen (DmCacheRestoreTask,
 * for the account whose conversations are shown). Written from that caller; no file held it.
 */
fun restoreUnsent(client: DirectMessageManager, peer: String, localId: String) {
    client.conversations.value = restoreMessages(peer, localId, client.conversations.value)
}
