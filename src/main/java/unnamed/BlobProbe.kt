/*
 * The probe of RelayStatusCoroutine kind 2, run on the IO dispatcher when no server is known to hold
 * the blob: whether any of the model's servers can be reached for it (a HEAD of `<server>/<hash>`
 * that gets any answer; a reading: the frame keeps only this Boolean). No file held it; it is
 * written from that call (the model, the hash, the completion slot and the lambda group's kind 1).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BlobProbe(
    private val model: BlobPresenceModel,
    private val hash: String,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.servers.keys.any { presenceOn(NetworkConfig.httpClient, it, hash) != PresenceState.UNREACHABLE }
}
