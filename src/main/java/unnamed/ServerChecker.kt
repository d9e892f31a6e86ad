/*
 * Checks whether a media (Blossom) server answers. The media servers column's "check" action
 * (DispatchingLambda kind 19, bound to the selected server's url) calls submit(url); the result
 * lands in [statuses], which the column reads as its ServerStatusList. Written from its callers in
 * its plainest form: the check is the code's server classification (NostrWebTask kind 0, a HEAD of
 * the server's /upload path); a server that gives no answer is unreachable, any other is reachable,
 * its kind the entry's detail.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ServerChecker(private val scope: CoroutineScope) {
    @JvmField val statuses = MutableStateFlow(ServerStatusList())

    /** Checks [url] in the background; its entry shows "Checking…" until the answer comes. */
    fun submit(url: String) {
        statuses.update { it.with(ServerStatus(url, null, "Checking…", System.currentTimeMillis())) }
        scope.launch(Dispatchers.IO) {
            val status = check(url)
            statuses.update { it.with(status) }
        }
    }

    /** The server's kind (NostrWebTask kind 0) as its entry: unreachable, or reachable with what it serves. */
    suspend fun check(url: String): ServerStatus {
        val support = (NostrWebTask(url, null, 0) as suspend CoroutineScope.() -> UploadSupport).invoke(scope)
        val now = System.currentTimeMillis()
        return when (support) {
            UploadSupport.UNREACHABLE -> ServerStatus(url, false, "Unreachable", now)
            UploadSupport.NEEDS_HTTPS -> ServerStatus(url, true, "Needs HTTPS", now)
            UploadSupport.ACCEPTS_UPLOADS -> ServerStatus(url, true, "Accepts uploads", now)
            UploadSupport.READ_ONLY -> ServerStatus(url, true, "Serves files only", now)
        }
    }
}
