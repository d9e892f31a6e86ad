/*
 * Launches a fetch job, a watcher job and a background job in the caller's scope, tied together by
 * one random stream prefix and one deferred. The fetcher and the background job both receive the
 * deferred, and completing it is what resumes this function.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The launch as fetchWithTimeout runs it under its time limit, over the connection it opened. */
fun DmListLauncher(appServices: RelayConnection, nostrService: NostrService, limit: Int, tableName: String, sourceName: String, cancelled: AtomicBoolean, errorRef: AtomicReference<Throwable?>, store: ConcurrentHashMap<String, List<NostrEvent>?>, settings: String, counter: AtomicInteger, keys: ConcurrentHashMap.KeySetView<String, Boolean>, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { launchDmList(appServices, nostrService, limit, tableName, sourceName, cancelled, errorRef, store, settings, counter, keys) }

/**
 * Starts the DM list fetch, its watcher and the background job in this scope,
 * waits until the shared deferred completes and then cancels all three jobs.
 */
internal suspend fun CoroutineScope.launchDmList(
    appServices: RelayConnection,
    nostrService: NostrService,
    limit: Int,
    tableName: String,
    sourceName: String,
    cancelled: AtomicBoolean,
    errorRef: AtomicReference<Throwable?>,
    store: ConcurrentHashMap<String, List<NostrEvent>?>,
    settings: String,
    counter: AtomicInteger,
    keys: ConcurrentHashMap.KeySetView<String, Boolean>,
) {
    // Six hex characters from a random UUID make the name unique per call, for example
    // "dmlist-3f9a1c", and the fetcher and watcher get the same value.
    val streamPrefix = "dmlist-" + UUID.randomUUID().toString().take(6)
    val fetcher      = CompletableDeferred<Unit>()

    // Fetch job
    val fetcherJob = launch { FetchAttempt(appServices, nostrService, limit, tableName, sourceName, cancelled, errorRef, store, settings, streamPrefix, fetcher, counter, keys).run(this) }
 
    // Watcher job
    val watcherJob = launch { VaultTaskContinuation(appServices, sourceName, streamPrefix, limit, tableName, null).run(this) }

    // The background job is launched only after prepare returns.
    appServices.prepare()
    val nostrJob = launch { BackgroundJob(appServices, fetcher, null, 15).run(this) }

    // Suspend until the deferred is completed
    fetcher.await()

    // If await throws, these cancels are never reached; cancel only signals each job and does not
    // wait for it to finish.
    fetcherJob.cancel()

    watcherJob.cancel()

    nostrJob.cancel()

}
