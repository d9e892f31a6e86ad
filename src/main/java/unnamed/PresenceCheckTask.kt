/*
 * The presence check that BlossomService.mirrorsFor launches on its scope for one blob: asks every
 * active mirror whether it holds the blob (the blob probe, BackgroundTaskCoroutine2 kind 4: a one-byte
 * read of /<sha256>), at most six requests at once (presenceMutex), then publishes the result in
 * presenceMapRef, records it in the presence store and drops its own entry from presenceCache.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.withPermit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The block for `scope.async`: [key] is the lowercase hash, [mirrors] the active mirror URLs;
 * [continuation] is unused (always null).
 */
@Suppress("UNUSED_PARAMETER")
fun PresenceCheckTask(
    service: BlossomService,
    continuation: Any?,
    key: String,
    mirrors: List<String>,
): suspend CoroutineScope.() -> Map<String, PresenceState> = {
    try {
        val checks = mirrors.map { mirror ->
            async {
                val probe = BackgroundTaskCoroutine2(mirror, service, key, null) as suspend CoroutineScope.() -> Pair<String, PresenceState>
                service.presenceMutex.withPermit { probe(this) }
            }
        }
        // Keeps the order of the active mirrors.
        val result = LinkedHashMap<String, PresenceState>()
        for ((mirror, state) in checks.awaitAll()) result[mirror] = state
        synchronized(service.presenceMapRef) {
            service.presenceMapRef.value = service.presenceMapRef.value + (key to result)
        }
        service.presenceStoreRef.updatePresence(key, result, service.scope)
        result
    } finally {
        synchronized(service.presenceCache) { service.presenceCache.remove(key) }
    }
}

/** A HEAD of `<mirror>/<hash>`: PRESENT on a 2xx answer, ABSENT on 404, UNREACHABLE on any other answer or a failed request. */
internal fun presenceOn(http: OkHttpClient, mirror: String, hash: String): PresenceState =
    try {
        val request = Request.Builder().url(mirror.trimEnd('/') + "/" + hash).head().build()
        http.newCall(request).execute().use { response ->
            when {
                response.isSuccessful -> PresenceState.PRESENT
                response.code == 404 -> PresenceState.ABSENT
                else -> PresenceState.UNREACHABLE
            }
        }
    } catch (e: Exception) {
        PresenceState.UNREACHABLE
    }
