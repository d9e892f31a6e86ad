/*
 * The IO step of a media-copy file (CacheLoader): the blob's local file, the active mirrors that
 * lack it, and its upload to them with the run's UploadTracker and signed token. Answers each
 * server's ServerOk/ServerError and the file's CopyDone or CopyFailed. No file held it; written from
 * CacheLoader's call, with the steps of the copy run's chunk (MediaCopyTasks.kt).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CacheFetchTask(
    private val hash: String,
    private val service: BlossomService,
    private val tracker: UploadTracker,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Pair<Map<String, CopyStatus>, CopyStatus> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Map<String, CopyStatus>, CopyStatus> {
        val file = findLocalBlob(service, hash)
            ?: return emptyMap<String, CopyStatus>() to CopyFailed("This file is no longer on this phone.")
        val presence = service.presence.value[hash].orEmpty()
        val servers = service.relayEnv.configFlow.value.activeBlossomMirrors
            .filter { presence[it] != PresenceState.PRESENT }
        val results = uploadBlobToServers(hash, servers, file, tracker, token, service)
        val failure = results.values.firstOrNull { it is ServerError } as ServerError?
        return results to (if (failure == null) CopyDone else CopyFailed(failure.message))
    }
}
