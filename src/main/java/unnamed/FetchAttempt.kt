/*
 * Runs one fetch attempt by collecting the hub's event flow with an EventCollector. The collector
 * is built from the attempt's coordinates and from the shared coordination objects: the finished
 * flag, the latest reference, the results map, the counter, the seen set and the signal. These are
 * passed through as the same instances, so the collector's updates land in the objects the caller
 * holds.
 * It is launchDmList's fetch job (DmListLauncher): the hub is the RelayConnection, its event flow
 * the socket's inbound frames, the signal the deferred that launchDmList waits on.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class FetchAttempt(
    private val hub: RelayConnection,
    private val service: NostrService,
    private val index: Int,
    private val name: String,
    private val value: String,
    private val finished: AtomicBoolean,
    private val latest: AtomicReference<Throwable?>,
    private val results: ConcurrentHashMap<String, List<NostrEvent>?>,
    private val key: String,
    private val tag: String,
    private val signal: CompletableDeferred<Unit>,
    private val counter: AtomicInteger,
    private val seen: ConcurrentHashMap.KeySetView<String, Boolean>
) {
    // Collecting the event stream never returns normally.
    suspend fun run(scope: CoroutineScope): Nothing {
        hub.client.inbound.collect(
            EventCollector(scope, service, index, name, value, finished, latest, results, key, tag, signal, counter, seen)
        )
    }
}
