/*
 * Checks whether a media (Blossom) server answers. The media servers column's "check" action
 * (DispatchingLambda kind 19, bound to the selected server's url) calls submit(url); the result
 * lands in [statuses], which the column reads as its ServerStatusList. Written from its callers in
 * its plainest form: one GET of the server's root; any HTTP answer means reachable, a failure to
 * connect means not.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL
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

    /** One GET of [url]: reachable with its HTTP code, or not with the failure's message. */
    fun check(url: String): ServerStatus {
        val now = System.currentTimeMillis()
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                val code = connection.responseCode
                ServerStatus(url, true, "HTTP $code", now)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            ServerStatus(url, false, e.message ?: e.javaClass.simpleName, now)
        }
    }
}
