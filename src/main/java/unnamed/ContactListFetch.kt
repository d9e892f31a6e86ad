/*
 * One relay's part of FeedServiceTask's contact-list fetch (kind 1): it asks [url] for the
 * account's contact list (kind 3) and, under the shared lock, resumes the waiting continuation
 * with the first usable answer (what [handler] takes from it); when every relay has answered
 * without one, the last resumes it with null. [received] counts the relays that sent events,
 * [completed] those that finished. No file held it; it is written from that caller.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class ContactListFetch(
    private val url: String,
    private val repo: FeedRepository,
    private val handler: (List<NostrEvent>) -> List<String>?,
    private val urls: List<String>,
    private val lock: ReentrantLock,
    private val resumed: Ref.BooleanRef,
    private val received: Ref.IntRef,
    private val completed: Ref.IntRef,
    private val continuation: CancellableContinuation<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val npub = repo.accountKeys.resolveActiveNpub()
        val author = NostrService.decodeNpub(npub) ?: npub
        val events = if (author.isEmpty()) emptyList() else runCatching {
            repo.accountKeys.fetchEvents(listOf("{\"kinds\":[3],\"authors\":[\"$author\"],\"limit\":1}"), listOf(url))
        }.getOrDefault(emptyList())
        val result = handler(events)
        lock.withLock {
            completed.element++
            if (events.isNotEmpty()) received.element++
            if (resumed.element) return
            if (result != null) {
                resumed.element = true
                continuation.resume(result)
            } else if (completed.element >= urls.size) {
                resumed.element = true
                continuation.resume(null)
            }
        }
    }
}
