/*
 * Holds the media-copy screen state in one MutableStateFlow and copies locally stored blobs to the
 * servers that lack them. Every change goes through state.update. startIfNeeded runs from init and
 * rebuilds the task list and server health from the store's availability map. copyPendingFiles
 * works through unfinished tasks in chunks and signs upload auth for each chunk before copying;
 * updateCopyStatus then drops finished tasks and sets a summary message. retryServer re-uploads
 * one hash and passes the per-server outcomes to handleServerResults.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class MediaCopyViewModel(
    val store: BlossomService,
) : ViewModel() {

    val state = MutableStateFlow(MediaCopyState(emptyList(), null, null, null, null, false, emptyList(), null))
    val stateFlow: StateFlow<MediaCopyState> = state.asStateFlow()

    var serverFiles: Map<String, *> = emptyMap<String, Any?>()

    var syncJob: Job? = null
    var retryJob: Job? = null

    init {
        startIfNeeded()
    }

    /**
     * Only entries whose url matches exactly are transformed. If no entry matches, the list keeps
     * the same contents.
     */
    fun updateServers(transform: (ServerEntry) -> ServerEntry, url: String) {
        state.update { current -> current.copy(servers = current.servers.map { if (it.url == url) transform(it) else it }) }
    }

    /**
     * Example: {a: Succeeded, c: Failed("x"), b: Failed("y")} gives copiedTo {a} and failures
     * [b:y, c:x]. Any success also starts a background availability re-check for the hash.
     */
    fun handleServerResults(hash: String, map: Map<String, CopyStatus>) {
        val succeeded = map.filterValues { it == ServerOk }.keys
        if (succeeded.isNotEmpty()) {
            viewModelScope.launch {
                store.mirrorsFor(hash, true)
            }
        }
        val failures = map.mapNotNull { (server, outcome) ->
            (outcome as? ServerError)?.let { ServerFailure(server, it.message) }
        }.sortedBy { it.server }
        updateFiles(setOf(hash)) { it.copy(copiedTo = succeeded, failures = failures) }
    }

    fun updateFiles(set: Set<String>, transform: (CopyTask) -> CopyTask) {
        state.update { current -> current.copy(files = current.files.map { task -> if (task.hash in set) transform(task) else task }) }
    }

    fun retryServer(hash: String) {
        viewModelScope.launch {
            val results = findMissingServers(hash) ?: return@launch
            handleServerResults(hash, results)
        }
    }

    /**
     * Returns null when no local file exists for the hash. Returns an empty map when no server is
     * reported ABSENT. Otherwise it returns one outcome per absent server.
     */
    suspend fun findMissingServers(hash: String): Map<String, CopyStatus>? {
        val file: File = withContext(Dispatchers.IO) { findLocalBlob(store, hash) } ?: return null
        val presence = store.mirrorsFor(hash, true)
        // Only ABSENT servers are retried. UNREACHABLE or unknown servers are skipped.
        val serverList = presence.filterValues { it == PresenceState.ABSENT }.keys.toList()
        if (serverList.isEmpty()) return emptyMap()
        val results = withContext(Dispatchers.IO) {
            uploadBlobToServers(hash, serverList, file, UploadTracker(), null, store)
        }
        // Re-check so the store reflects the servers that now hold the blob.
        store.mirrorsFor(hash, true)
        return results
    }

    suspend fun copyPendingFiles() {
        // The task list is snapshotted once, so tasks added to state during the run are not part
        // of it.
        val eligible = state.value.files.filter { it.status != CopyDone }
        if (eligible.isEmpty()) return
        val ids = eligible.map { it.hash }.toSet()
        state.update { current ->
            current.copy(
                progress = 0 to eligible.size,
                files = current.files.map { if (it.hash in ids) it.copy(status = CopyQueued) else it },
                message = null,
            )
        }
        Log.i("MediaCopy", "copy to servers: ${eligible.size} file(s)")
        val progress = MediaCopyProgress()
        val tracker = UploadTracker()
        var stopped = false
        try {
            // Example: 60 eligible tasks give chunks of 25, 25 and 10, and each chunk is signed on
            // its own.
            for (chunk in eligible.chunked(CHUNK_SIZE)) {
                state.update { it.copy(signing = true) }
                val auth = signUploadAuth(store, chunk.mapTo(ArrayList()) { it.hash })
                state.update { it.copy(signing = false) }
                if (auth == null) {
                    // Without upload auth nothing from this chunk on can be copied.
                    val reason = signerFailureMessage(store)
                    // Fails the current chunk and every later one. Example: with 60 tasks, a
                    // failed signature on the second chunk drops the first 25 and marks the
                    // remaining 35 CopyFailed. The first chunk keeps its statuses.
                    val remaining = eligible.drop(eligible.indexOf(chunk.first())).map { it.hash }.toSet()
                    updateFiles(remaining) { it.copy(status = CopyFailed(reason)) }
                    break
                }
                // A fresh two-permit semaphore is created for each chunk. coroutineScope waits for
                // all of the chunk's child work before the next chunk is signed.
                val limiter = Semaphore(2)
                coroutineScope {
                    copyChunkToServers(chunk, limiter, this@MediaCopyViewModel, auth, tracker, progress, eligible)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation ends the run as "stopped" instead of propagating.
            stopped = true
        } finally {
            // Runs after a normal finish, after the auth break, or after cancellation.
            updateCopyStatus(eligible.size, ids, stopped)
        }
    }

    /**
     * Removes CopyDone tasks and sets interrupted CopyInProgress tasks back to CopyQueued so a
     * later run picks them up. The message gives a stop priority over failures.
     */
    fun updateCopyStatus(total: Int, set: Set<String>, wasStopped: Boolean) {
        val files = state.value.files
        val copied = files.count { it.hash in set && it.status == CopyDone }
        val failed = files.count { it.status is CopyFailed }
        val stopped = if (wasStopped) ", stopped" else ""
        Log.i("MediaCopy", "copy to servers: $copied copied, $failed failed$stopped of $total")

        val empty = files.filterNot { it.status == CopyDone }.map { task -> if (task.status == CopyInProgress) task.copy(status = CopyQueued) else task }
        val reason: String? = when {
            wasStopped -> "Stopped. $copied copied; the rest are still waiting."
            failed == 1 -> "1 file couldn't be copied. The reason is under it in the list. Fix that, then tap Retry."
            failed > 1 -> "$failed files couldn't be copied. The reason is under each one. Fix that, then tap Retry."
            else -> null
        }
        state.update { it.copy(fileCount = empty.size, progress = null, signing = false, files = empty, message = reason) }
    }

    fun startIfNeeded() {
        // Does nothing while a copy run is active, because progress is non-null only between
        // copyPendingFiles and updateCopyStatus.
        if (state.value.progress != null) return
        // Cancels any earlier refresh so only one runs at a time.
        syncJob?.cancel()
        syncJob = viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            refreshServerStatus(emptyList<Any?>())
        }
    }

    suspend fun refreshServerStatus(list: List<*>) {
        val presence = store.presence.value
        val filesByHash = state.value.files.associateBy { it.hash }
        val files = withContext(Dispatchers.IO) { buildCopyTasks(store, list, filesByHash, presence) }
        val now = System.currentTimeMillis()
        // Example: statuses [ABSENT, UNREACHABLE] give ANSWERS, two UNREACHABLE give OFFLINE, and
        // no statuses give UNKNOWN while keeping the old lastAnswered.
        val servers = state.value.servers.map { server ->
            val found = serverFiles.keys.mapNotNull { hash -> presence[hash]?.get(server.url) }
            val lastAnswered = if (found.isNotEmpty()) now else server.lastAnswered
            val health = when {
                found.any { it == PresenceState.PRESENT } -> ServerHealth.WORKING
                found.isNotEmpty() && found.all { it == PresenceState.UNREACHABLE } -> ServerHealth.OFFLINE
                found.isNotEmpty() -> ServerHealth.ANSWERS
                else -> ServerHealth.UNKNOWN
            }
            server.copy(health = health, lastAnswered = lastAnswered)
        }
        state.update { it.copy(servers = servers, fileCount = files.size, refreshError = null, files = files) }
    }

    companion object {
        private const val CHUNK_SIZE = 25

        @JvmStatic
        fun hostOf(s: String): String = try { URI(s).host ?: s } catch (e: Throwable) { s }
    }
}
