/*
 * The copy steps of MediaCopyViewModel: the task list built from the local blobs and the
 * presence map, a chunk of tasks copied at most as many at a time as the limiter allows, and one
 * blob uploaded to the servers that lack it (BlossomCopyJob, with the run's shared UploadTracker).
 * No file held them; they are written from MediaCopyViewModel's calls and the files beside it
 * (BlossomCopyJob, BackgroundTaskLambda kind 20's local blob scan).
 */
package unnamed

import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * What a copy run learned about the servers, shared by all its uploads (every access is inside
 * synchronized(tracker)): servers blocked with their message, the blobs each server refused with a
 * 403, and the servers that already took an upload with the shared key.
 */
class UploadTracker {
    @JvmField val blockedServers: MutableMap<String, String> = LinkedHashMap()
    @JvmField val forbiddenHashes: MutableMap<String, MutableSet<String>> = LinkedHashMap()
    @JvmField val keyUploadedServers: MutableSet<String> = LinkedHashSet()
}

/** How many files of a copy run are finished, shared by the run's chunks. */
class MediaCopyProgress {
    @JvmField var done: Int = 0
}

/** The blobs in the device relay's blob folder: lowercase hash to file (64-hex names, any extension). */
fun localBlobFiles(service: BlossomService): Map<String, File> {
    val config = service.relayEnv.configFlow.value
    val dataDir = config.relayDataDir ?: return emptyMap()
    val files = File(dataDir, config.blossomPath).listFiles() ?: return emptyMap()
    val blobs = LinkedHashMap<String, File>()
    for (file in files) {
        if (!file.isFile) continue
        val name = file.name.substringBefore('.').lowercase(Locale.ROOT)
        if (name.length == 64 && name.all { it in '0'..'9' || it in 'a'..'f' }) blobs[name] = file
    }
    return blobs
}

/**
 * One task per local blob (or per hash of [hashes], when given) that an active mirror lacks in
 * [presence] (ABSENT); a task already on the screen keeps its status and last results.
 */
fun buildCopyTasks(
    service: BlossomService,
    hashes: List<*>,
    existing: Map<String, CopyTask>,
    presence: Map<String, Map<String, PresenceState>>,
): List<CopyTask> {
    val mirrors = service.relayEnv.configFlow.value.activeBlossomMirrors
    val local = localBlobFiles(service)
    val wanted = if (hashes.isEmpty()) local.keys else hashes.mapNotNull { (it as? String)?.lowercase(Locale.ROOT) }.filter { it in local }
    return wanted.filter { hash ->
        val servers = presence[hash] ?: return@filter false
        mirrors.any { servers[it] == PresenceState.ABSENT }
    }.map { hash -> existing[hash] ?: CopyTask(hash, CopyQueued, emptySet(), emptyList()) }
}

/** Uploads the blob [hash] (the [file]) to [servers]: each server's ServerOk or ServerError. */
suspend fun uploadBlobToServers(
    hash: String,
    servers: List<String>,
    file: File,
    tracker: UploadTracker,
    authKey: String?,
    service: BlossomService,
): Map<String, CopyStatus> {
    @Suppress("UNCHECKED_CAST")
    return (BlossomCopyJob(hash, servers, file, tracker, authKey, service).run() ?: emptyMap<String, CopyStatus>()) as Map<String, CopyStatus>
}

/**
 * Copies each task of [chunk] to the active mirrors that lack its blob, at most as many at once as
 * [limiter] allows, with the chunk's signed [auth]; each finished file advances [progress] of the
 * run's [eligible] files.
 */
fun CoroutineScope.copyChunkToServers(
    chunk: List<CopyTask>,
    limiter: Semaphore,
    model: MediaCopyViewModel,
    auth: String,
    tracker: UploadTracker,
    progress: MediaCopyProgress,
    eligible: List<CopyTask>,
) {
    for (task in chunk) {
        // One CacheLoader a file: it waits for a permit of [limiter], copies the file and advances [progress].
        launch { CacheLoader(limiter, model, task, auth, tracker, progress, eligible).run(this) }
    }
}

/**
 * Uploads one blob ([file], [size] bytes, [hash], [mime]) to every server of [servers] at once,
 * each with the same [authorization]: each server's CopyResult. [continuation] is unused.
 */
@Suppress("UNUSED_PARAMETER")
fun RelayBatchPublisher(
    servers: List<String>,
    service: BlossomService,
    file: File,
    size: Long,
    hash: String,
    mime: String,
    authorization: String,
    continuation: Any?,
): suspend CoroutineScope.() -> Map<String, CopyResult> = {
    servers.map { server -> async { server to uploadBlob(service, file, size, hash, mime, server, authorization) } }
        .awaitAll().toMap()
}
