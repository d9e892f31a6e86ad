/*
 * Runs as a coroutine body in one of two modes, chosen by which constructor built it. The first is
 * a reconnecting loop that authenticates a relay socket client and forwards "files-live"
 * subscription messages into a producer channel. The second is a one-shot request for a note
 * through a feed controller. The loop re-reads account state on every pass and spaces
 * reconnections with the holder's retry delay (its retryPool).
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

/**
 * Coroutine body with two modes: a long-running "files-live" subscription loop driven by an
 * [HttpClientHolder], or a one-shot request for a [FeedNote] run through a [FeedController].
 */
internal class FileNotesLiveJob(
    private val owner: FeedController?,
    private val note: FeedNote?,
    private val attempt: Int,
    private val subscriptionId: String?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the secondary constructor; a non-null holder is what selects loop mode in
     * invoke.
     */
    private var holder: HttpClientHolder? = null
    private var payload: (() -> Long)? = null

    /** The one-shot form FeedController.sendZap launches (sats as attempt, the comment as subscriptionId); the completion is unused. */
    constructor(owner: FeedController, note: FeedNote, attempt: Int, subscriptionId: String?, completion: Continuation<*>?) :
        this(owner, note, attempt, subscriptionId)

    /** Subscription-loop variant. */
    constructor(holder: HttpClientHolder, payload: () -> Long) : this(null, null, 0, null) {
        this.holder = holder
        this.payload = payload
    }

    /**
     * Loop mode casts the scope to a ProducerScope, so this body must be launched inside a channel
     * producer; payload is non-null whenever holder is.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = this.holder
        if (holder != null) {
            @Suppress("UNCHECKED_CAST")
            (scope as ProducerScope<JsonObject>).runHolder(holder, payload!!)
        } else {
            runFeed(owner!!, note!!)
        }
    }

    private suspend fun ProducerScope<JsonObject>.runHolder(holder: HttpClientHolder, payload: () -> Long) {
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

    private suspend fun runFeed(owner: FeedController, note: FeedNote) {
        // Stays true while zapWithRetry runs and is cleared before the result is checked.
        owner.sendBlockedState.value = true
        @Suppress("UNCHECKED_CAST")
        val profiles = owner.profiles.value as Map<String, FeedProfile>
        // LoggerCallbacks.displayNameOrTruncated: the best profile name, else 8 characters of the key and an ellipsis.
        val authorName = profiles[note.effectiveAuthor]?.bestName ?: (note.effectiveAuthor.take(8) + "\u2026")
        val overlay = FeedNoteFetchTask(owner, note, attempt, subscriptionId)
        val delivery = owner.appState.zapWithRetry(authorName, attempt, overlay)
        owner.sendBlockedState.value = false
        if (delivery.isSuccess) {
            // Re-fetch the note shortly after a successful request.
            TrailAnimator.schedule(note.effectiveEventId)
            delay(3_000L)
            owner.fetchNote(note.effectiveEventId)
        }
    }

}
