/*
 * The parallel passes that VaultCoroutine runs inside coroutineScope, one child coroutine per item,
 * so the caller resumes only when every child is done:
 * - kind 25 (refreshMirrorStatuses): for each local blob hash, under the semaphore (four permits),
 *   which configured mirrors hold it (BlossomService.mirrorsFor, fresh); the mirrors without it are
 *   kept in the view model's missing map, and the screen's progress moves on by one.
 * - kind 26 (the media gallery's scan, ViewModelOwner): for each Blossom mirror, the pubkey's blob
 *   listing (fetchList) merged into the gallery's map by hash; a mirror that fails is logged and
 *   skipped.
 * No file held it; it is written from those callers.
 */
package unnamed

import com.jaldafen.service.BlobDescriptor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class ParallelTasks private constructor(
    private val items: List<String>,
    private val semaphore: Semaphore?,
    private val mirrors: MirrorsViewModel?,
    private val done: AtomicInteger?,
    private val gallery: ViewModelOwner?,
    private val pubkey: String?,
    private val blobs: MutableMap<String, BlossomMediaItem>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        hashes: List<String>,
        semaphore: Semaphore,
        vm: MirrorsViewModel,
        done: AtomicInteger,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(hashes, semaphore, vm, done, null, null, null, kind)

    constructor(
        mirrorUrls: List<String>,
        vm: ViewModelOwner,
        pubkey: String,
        blobs: MutableMap<String, BlossomMediaItem>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(mirrorUrls, null, null, null, vm, pubkey, blobs, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> {
                val vm = mirrors!!
                val total = items.size
                for (hash in items) {
                    scope.launch {
                        semaphore!!.withPermit {
                            val presence = vm.blossom.mirrorsFor(hash, true)
                            val absent = presence.filterValues { it != PresenceState.PRESENT }.keys.toList()
                            if (absent.isEmpty()) {
                                vm.missing.remove(hash)
                            } else {
                                vm.missing[hash] = absent
                            }
                            Unit
                        }
                        val n = done!!.incrementAndGet()
                        vm.uiState.update { it.copy(progress = n to total) }
                    }
                }
            }
            26 -> {
                val vm = gallery!!
                val map = blobs!!
                for (mirror in items) {
                    scope.launch {
                        val listed: List<BlobDescriptor> = try {
                            withContext(Dispatchers.IO) { vm.fetchList(mirror.trimEnd('/'), pubkey!!) }
                        } catch (e: Exception) {
                            HashUtils.logFailure("Mirror blob list failed: ", e.message, "MediaGalleryVM")
                            emptyList()
                        }
                        // The children resume on the caller's dispatcher; the map is still guarded
                        // so that merges never interleave.
                        synchronized(map) { ViewModelOwner.mergeDescriptors(map, listed, pubkey) }
                    }
                }
            }
            else -> throw IllegalStateException("ParallelTasks kind " + kind)
        }
    }
}
