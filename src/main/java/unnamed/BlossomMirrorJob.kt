/*
 * Downloads a blob into local storage, retrying whenever the download reader reports that the
 * shared gate is busy, and helps the home-vault, playback and relay code. `mirrorToLocal` picks
 * one of the service's two HTTP clients, reads the response through `AppUtils.readDownload` and
 * stores the blob with the given signer. `queueEvent` updates vault targets before enqueuing, then
 * starts queue processing. The private helpers poll the player, close idle relays after a pause,
 * or run cache queries concurrently.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.jaldafen.fips.`HomeVaultQueue$Item` as QueueItem
import com.jaldafen.fips.HomeVault
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import okhttp3.Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies for mirroring a blob into the local vault, queueing an event to the home vaults,
 * following player progress, a delayed relay cleanup and parallel media queries.
 */
class BlossomMirrorJob() : (CoroutineScope, Continuation<Any?>) -> Any? {

    // RelayQueryHelper.startCount launches one as its listen job, made with closeAfterDelay's
    // values: run as a coroutine, it waits and then closes the query (closeAfterDelay).
    private var closeFlag: AtomicBoolean? = null
    private var closePrimary: Ref.ObjectRef<Job?>? = null
    private var closeSecondary: Ref.ObjectRef<Job?>? = null
    private var closeEnabled = false
    private var closeSender: RelayClient2? = null
    private var closeActivity: CancellableContinuationImpl<Pair<*, *>?>? = null

    internal constructor(
        flag: AtomicBoolean,
        primary: Ref.ObjectRef<Job?>?,
        secondary: Ref.ObjectRef<Job?>?,
        enabled: Boolean,
        sender: RelayClient2,
        activity: CancellableContinuationImpl<Pair<*, *>?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this() {
        closeFlag = flag
        closePrimary = primary
        closeSecondary = secondary
        closeEnabled = enabled
        closeSender = sender
        closeActivity = activity
    }

    /** The listen job's body: closeAfterDelay with the values this instance was made with. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val flag = checkNotNull(closeFlag) { "BlossomMirrorJob was made without the listen job's values" }
        return suspend {
            closeAfterDelay(flag, closePrimary, closeSecondary, closeEnabled, closeSender!!, closeActivity!!)
        }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    /**
     * Downloads the blob at [url] and stores it locally. Returns the stored blob's id, or null when the
     * download fails, is skipped or the blob is rejected. Never throws.
     */
    suspend fun mirrorToLocal(
        url: String,
        useAlternateClient: Boolean,
        service: BlossomService,
        onSkipped: DownloadHandoff?,
        signer: UploadTarget,
    ): String? {
        try {
            val request = Request.Builder().url(url).get().build()
            // Only the `HostResolverCallback` branch loops; each pass makes a new call from the
            // same request.
            while (true) {
                val response = (if (useAlternateClient) service.retryClient.value else service.mirrorClient)
                    .newCall(request).execute()
                if (!response.isSuccessful) {
                    // Closing frees the connection before returning, and `response.code` is still
                    // readable afterwards.
                    response.close()
                    Log.w("BlossomService", "Mirror $url to local: download HTTP ${response.code}")
                    return null
                }
                // A missing header falls back to a generic binary type, so the store step always
                // gets a content type.
                val contentType = response.header("Content-Type") ?: "application/octet-stream"
                when (val download = downloadToTemp(service, response, null)) {
                    is OkResult2 -> {
                        val blob = download.blob
                        val id = blob.key
                        // When `storeBlob` returns false the id is dropped and the caller gets
                        // null.
                        return if (storeBlob(service, blob, contentType, signer) as Boolean) id else null
                    }
                    DownloadSkipped -> {
                        // Wait until the shared gate is free, then download again.
                        val gate = SemaphoreHolder.shared.semaphore
                        gate.acquire()
                        gate.release()
                    }
                    is DownloadFailure -> {
                        Log.w("BlossomService", "Mirror $url to local skipped: ${download.message}")
                        // The reason is logged either way, and the handler runs only when one was
                        // passed.
                        onSkipped?.invoke(download.message)
                        return null
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, from the call, the read or the store, gives the same null as an HTTP
            // error.
            Log.w("BlossomService", "Mirror $url to local failed: ${e.message}")
            return null
        }
    }

    // Uncalled, and over names no file holds (HomeVaultQueueStore.updateTargets, List<Boolean>.wasAnyQueued
    // and its outcome, HomeVault.onBackedUp), so kept as comments until they land:
    // private suspend fun queueEvent(
    //     sync: HomeVault,
    //     events: ArrayList<HomeVaultQueueStore>,
    //     knownTargetRelays: Set<String>,
    //     eventId: String,
    //     eventJson: String,
    // ) {
    //     // An empty set leaves each vault's targets as they were.
    //     if (knownTargetRelays.isNotEmpty()) {
    //         events.forEach { it.updateTargets(knownTargetRelays) }
    //     }
    //     // Each vault is tried on its own, and a throw counts as false. For example, with three
    //     // vaults where the second throws, the result is [true, false, true].
    //     val successes = events.map { vault ->
    //         try {
    //             val now = System.currentTimeMillis()
    //             vault.add(QueueItem(eventId, "event", eventJson, null, now, null, false, null, 0))
    //         } catch (e: Exception) {
    //             Log.w("HomeVault", "home vault: could not queue event ${eventId.take(8)}: ${e.message}")
    //             false
    //         }
    //     }
    //     val outcome = successes.wasAnyQueued()
    //     // Processing starts only when at least one enqueue counted. The backup callback fires only
    //     // for a newly backed-up outcome.
    //     if (outcome.queuedAnything) sync.schedulePass(false)
    //     if (outcome.newlyBackedUp) sync.onBackedUp()
    // }

    private suspend fun CoroutineScope.followPlayer(
        enabled: Boolean,
        playerHolder: MutableState<ExoPlayer?>,
        paused: MutableState<Boolean>,
        progress: MutableFloatState,
    ) {
        // With no player, nothing is published.
        val player = playerHolder.value ?: return
        // Publishes the playback fraction every 250 ms while following is enabled and not paused.
        while (isActive && enabled && !paused.value) {
            val impl = player
            val duration = impl.duration
            // A zero or negative duration publishes 0f instead of dividing. For example, 7500 over
            // 30000 gives 0.25.
            progress.floatValue = if (duration > 0) impl.currentPosition.toFloat() / duration else 0f
            delay(250)
        }
    }

    /**
     * `closeIdle` runs only if the coroutine survives the 20-second delay. Cancelling it during
     * the wait skips the close.
     */
    private suspend fun closeAfterDelay(
        flag: AtomicBoolean,
        primary: Ref.ObjectRef<Job?>?,
        secondary: Ref.ObjectRef<Job?>?,
        enabled: Boolean,
        sender: RelayClient2,
        activity: CancellableContinuationImpl<Pair<*, *>?>,
    ) { delay(20_000); RelayQueryHelper.closeOnce(flag, primary, secondary, enabled, sender, activity, null) }

    // Uncalled, and over names no file holds (the Relay model, MediaCacheService.query), so kept as
    // comments until they land:
    // /**
    //  * One async runs per entry, and results come back in list order. An empty list gives an empty
    //  * result.
    //  */
    // private suspend fun CoroutineScope.queryAll(
    //     list: List<String>, cache: MediaCacheService, key: String, force: Boolean, relays: Collection<Relay>?
    // ) = list.map { async { cache.query(it, key, force, relays) } }.awaitAll()
}
