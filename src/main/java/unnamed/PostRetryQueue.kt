/*
 * The media posts that are waiting to go out again (JaldaFenCoroutine case 27 runs one retry
 * round over them): waitingPosts holds them, retrying is true while a round runs, and retryPost
 * sends one again through the sender its creator gives, dropping it from the waiting list once it
 * went out. finishRound notes when the last round ended.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.QueuedMediaPost
import com.jaldafen.data.model.isDue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PostRetryQueue(
    @JvmField val repository: NostrService,
    private val sender: suspend (QueuedMediaPost) -> Boolean,
) {
    /** True while a retry round runs; the round clears it on every exit. */
    @JvmField val retrying = AtomicBoolean(false)

    /** The posts waiting for another attempt, oldest first as they were queued. */
    @JvmField val waitingPosts = MutableStateFlow<List<QueuedMediaPost>>(emptyList())

    /** When the last round ended (ms), 0 before the first. */
    @JvmField val lastRoundAt = MutableStateFlow(0L)

    /**
     * Sends the waiting post [id] again; true when it went out (it then leaves the waiting list),
     * false when it failed or is no longer waiting.
     */
    suspend fun retryPost(id: String): Boolean {
        val post = waitingPosts.value.firstOrNull { it.id == id } ?: return false
        val sent = sender(post)
        if (sent) {
            waitingPosts.value = waitingPosts.value.filter { it.id != id }
        }
        return sent
    }

    /**
     * Starts a retry round for [reason] ("timer" from the retry timer, SuspendTask3 kind 8; "user"
     * from the queue screen's retry) over the waiting posts that are due, unless a round already
     * runs. The round (JaldaFenCoroutine case 27) runs in the relay hub's scope and clears
     * [retrying] when it ends.
     */
    fun process(reason: String) {
        if (!retrying.compareAndSet(false, true)) return
        val now = System.currentTimeMillis()
        val due = ArrayList(waitingPosts.value.filter { it.isDue(now) })
        @Suppress("UNCHECKED_CAST")
        repository.scopeHolder.launch(block = JaldaFenCoroutine(this, due, reason, null, 27) as suspend CoroutineScope.() -> Unit)
    }

    /** Called when a retry round ends, however it ended. */
    fun finishRound() {
        lastRoundAt.value = System.currentTimeMillis()
    }

    companion object {
        private const val TAG = "PostRetryQueue"

        /** Writes [message] to the log at [priority] (Log.INFO 4, Log.ERROR 6). */
        @JvmStatic
        fun log(priority: Int, message: String) {
            Log.println(priority, TAG, message)
        }
    }
}
