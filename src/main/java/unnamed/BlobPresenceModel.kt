/*
 * The state of one blob presence check (RelayStatusCoroutine kind 2, its one caller); no file held
 * these, each is written from that frame's calls, in its plainest form (a reading, as nothing
 * builds the model yet): the model knows its Blossom [servers] (by URL) and a [presenceChecker], and
 * keeps each blob's check in [checks] by hash, through updateBlob and the two update kinds the frame
 * passes (CheckStartedUpdate when the check begins, CheckResultUpdate with its result). BlobPresence
 * is the built PresenceState.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class BlobPresenceModel(
    @JvmField val servers: Map<String, Any?>,
    @JvmField val presenceChecker: BlobPresenceChecker,
) {
    /** Each blob's last check, by hash. */
    @JvmField val checks = MutableStateFlow<Map<String, BlobCheckState>>(emptyMap())

    fun updateBlob(update: (BlobCheckState?) -> BlobCheckState, hash: String) {
        synchronized(checks) { checks.value = checks.value + (hash to update(checks.value[hash])) }
    }
}

/** One blob's check: running or done, when it began, and its result once done. */
data class BlobCheckState(
    @JvmField val checking: Boolean,
    @JvmField val startedAt: Long?,
    @JvmField val result: PresenceCheckResult?,
)

/** The check began: the earlier result is kept while it runs. */
class CheckStartedUpdate(@JvmField val kind: Int) : (BlobCheckState?) -> BlobCheckState {
    override fun invoke(old: BlobCheckState?): BlobCheckState =
        BlobCheckState(true, old?.startedAt, old?.result)
}

/** The check ended with [result]. */
class CheckResultUpdate(
    @JvmField val startedAt: Long,
    @JvmField val result: PresenceCheckResult,
    @JvmField val kind: Int,
) : (BlobCheckState?) -> BlobCheckState {
    override fun invoke(old: BlobCheckState?): BlobCheckState = BlobCheckState(false, startedAt, result)
}

/** A check's result: the blob's state on a server that holds it (null when none is known) and whether a server answered. */
data class PresenceCheckResult(@JvmField val status: PresenceState?, @JvmField val reachable: Boolean) {
    companion object {
        @JvmStatic
        fun of(status: PresenceState?, reachable: Boolean) = PresenceCheckResult(status, reachable)
    }
}

/**
 * The servers' known blobs: [presenceCache] by server URL, then hash. checkServer asks [server]
 * again for each hash known there (a HEAD of `<server>/<hash>`: 2xx present, 404 absent, anything
 * else or no answer unreachable) unless [refresh] is false and the server has an entry already.
 */
class BlobPresenceChecker(private val http: OkHttpClient = NetworkConfig.httpClient) {
    private val cache = MutableStateFlow<Map<String, Map<String, PresenceState>>>(emptyMap())
    val presenceCache: StateFlow<Map<String, Map<String, PresenceState>>> = cache

    /** Records [state] of [hash] on [server]. */
    fun record(server: String, hash: String, state: PresenceState) {
        synchronized(cache) { cache.value = cache.value + (server to ((cache.value[server] ?: emptyMap()) + (hash to state))) }
    }

    suspend fun checkServer(server: String, refresh: Boolean): Map<String, PresenceState> {
        val known = cache.value[server] ?: emptyMap()
        if (!refresh && cache.value.containsKey(server)) return known
        val fresh = withContext(Dispatchers.IO) { known.keys.associateWith { presenceOn(http, server, it) } }
        synchronized(cache) { cache.value = cache.value + (server to fresh) }
        return fresh
    }
}
