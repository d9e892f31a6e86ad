/*
 * Opens a RelayConnection for the given URL, runs a DmListLauncher block under a time limit, and
 * closes the connection afterwards whether the block finishes, throws or times out.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/** The fetch as ConcurrentFetchLoader runs it, one per relay, in the coroutine it launched for it. */
fun TimeoutFetch(url: String, timeoutMillis: Long, source: NostrService, retries: Int, subscriptionId: String, relayUrl: String, started: AtomicBoolean, failure: AtomicReference<Throwable?>, cache: ConcurrentHashMap<String, List<NostrEvent>?>, attemptCount: AtomicInteger, pending: ConcurrentHashMap.KeySetView<String, Boolean>): suspend (CoroutineScope) -> Unit =
    { scope -> fetchWithTimeout(url, scope, timeoutMillis, source, retries, subscriptionId, relayUrl, started, failure, cache, attemptCount, pending) }

suspend fun fetchWithTimeout(url: String, coroutineScope: CoroutineScope, timeoutMillis: Long, source: NostrService, retries: Int, subscriptionId: String, relayUrl: String, started: AtomicBoolean, failure: AtomicReference<Throwable?>, cache: ConcurrentHashMap<String, List<NostrEvent>?>, attemptCount: AtomicInteger, pending: ConcurrentHashMap.KeySetView<String, Boolean>) {
    val closeable = RelayConnection(url, coroutineScope, false)
    try {
        // If timeoutMillis passes first, withTimeout cancels the block and throws to the caller.
        // The finally block below still runs on that path.
        withTimeout(timeoutMillis, DmListLauncher(closeable, source, retries, subscriptionId, relayUrl, started, failure, cache, url, attemptCount, pending, null))
    } finally {
        // This runs on every exit from the try, so the connection opened above is always closed.
        closeable.close()
    }
}
