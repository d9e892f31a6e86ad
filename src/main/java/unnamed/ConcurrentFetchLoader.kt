/*
 * Launches one TimeoutFetch per id on the IO dispatcher, inside the caller's scope, and suspends
 * until every fetch has ended. Every fetch receives the same done flag, error reference, per-relay
 * result map, pending counter and seen-key set. Because invoke returns nothing, these shared
 * objects are the only way results and errors leave this class.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ConcurrentFetchLoader(
    private val ids: List<String>,
    private val sinceSeconds: Long,
    private val relayPool: NostrService,
    private val limit: Int,
    private val authorFilter: String,
    private val tagFilter: String,
    private val doneFlag: AtomicBoolean,
    private val errorRef: AtomicReference<Throwable?>,
    private val resultsByRelay: ConcurrentHashMap<String, List<NostrEvent>?>,
    private val pendingCount: AtomicInteger,
    private val seenKeys: ConcurrentHashMap.KeySetView<String, Boolean>
) {
    /**
     * The jobs are children of the given scope, so cancelling that scope cancels them. An empty
     * ids list launches nothing and returns at once.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // One fetch per id, run concurrently on the IO dispatcher.
        ids.map { relayId ->
            scope.launch(Dispatchers.IO) {
                // Each TimeoutFetch runs with its own launched coroutine as the scope.
                TimeoutFetch(
                    relayId,
                    sinceSeconds,
                    relayPool,
                    limit,
                    authorFilter,
                    tagFilter,
                    doneFlag,
                    errorRef,
                    resultsByRelay,
                    pendingCount,
                    seenKeys
                )(this)
            }
        }.joinAll()   // wait for all concurrent fetches to finish before proceeding
    }
}
