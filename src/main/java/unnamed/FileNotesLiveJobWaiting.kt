/*
 * FileNotesLiveJob's subscription-loop variant, which no file makes, moved out unchanged so that
 * FileNotesLiveJob compiles: it waits for HttpClientHolder's account, secretFor, backoffDelay,
 * connection and config and for JsonCodec's isValidKey, normalizeKey and buildFilter. The loop
 * re-reads account state on every pass and spaces reconnections with the holder's retry delay
 * (its retryPool). This file is in no build list until they are written.
 *
 * The constructor that selected it, launched inside a channel producer:
 *   constructor(holder: HttpClientHolder, payload: () -> Long)
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.JsonObject

suspend fun ProducerScope<JsonObject>.runFileNotesLive(holder: HttpClientHolder, payload: () -> Long) {
    var reconnectAttempt = 0
    while (currentCoroutineContext().isActive) {
        val target = holder.account.pubkey()
        val keyId = holder.account.keyId()
        // Not authorised when there is no pubkey, the account is disabled or the key id is
        // invalid; this waits 30 seconds and leaves reconnectAttempt unchanged.
        val authed = target != null && holder.account.isEnabled() && JsonCodec.isValidKey(keyId)
        if (!authed) {
            delay(30_000L)
            continue
        }

        // A missing secret counts as a failed attempt, so successive misses wait
        // backoffDelay(0), backoffDelay(1) and so on (the holder's retryPool, BackoffDelay 1: 5 s
        // doubling, at most 60 s).
        val events = holder.secretFor(target!!)?.let(JsonCodec::normalizeKey)
        if (events == null) {
            val wait = holder.backoffDelay(reconnectAttempt).toLong()
            reconnectAttempt++
            delay(wait)
            continue
        }

        // A new client is created on each pass, and the finally block disconnects it even on
        // cancellation or an exception.
        val client = RelaySocketClient.create(holder.connection, events, target, holder.config)
        try {
            val taken = client.authenticate(15_000L)
            if (!taken) {
                Log.w(
                    "FileNotesLive",
                    "files: AUTH not taken by ${target.take(12)}",
                )
            } else {
                // payload() is evaluated again on each connection, and send suspends while the
                // channel consumer is slow.
                client.subscribe(
                    "files-live",
                    JsonCodec.buildFilter(keyId, payload()),
                    FlowCollector<JsonObject> { message ->
                        send(message)
                    },
                )
                // A completed subscription resets the backoff.
                reconnectAttempt = 0
            }
        } finally {
            client.disconnect()
        }
        // Runs after every connection, including successful ones; after success the counter is
        // 0, so the wait is backoffDelay(0).
        val wait = holder.backoffDelay(reconnectAttempt).toLong()
        reconnectAttempt++
        delay(wait)
    }
}

