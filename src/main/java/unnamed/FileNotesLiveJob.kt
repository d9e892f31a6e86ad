/*
 * Runs as a coroutine body: a one-shot request for a note through a feed controller. Its second
 * mode, a reconnecting loop that authenticates a relay socket client and forwards "files-live"
 * subscription messages into a producer channel, waits in FileNotesLiveJobWaiting.kt.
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
 * Coroutine body: a one-shot request for a [FeedNote] run through a [FeedController].
 */
internal class FileNotesLiveJob(
    private val owner: FeedController?,
    private val note: FeedNote?,
    private val attempt: Int,
    private val subscriptionId: String?,
) : suspend (CoroutineScope) -> Unit {
    /** The one-shot form FeedController.sendZap launches (sats as attempt, the comment as subscriptionId); the completion is unused. */
    constructor(owner: FeedController, note: FeedNote, attempt: Int, subscriptionId: String?, completion: Continuation<*>?) :
        this(owner, note, attempt, subscriptionId)

    // The subscription-loop variant (no file makes it) waits in FileNotesLiveJobWaiting.kt for the
    // holder's account, secretFor, backoffDelay, connection and config and JsonCodec's key helpers.

    override suspend fun invoke(scope: CoroutineScope) {
        runFeed(owner!!, note!!)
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
