/*
 * Runs one of two background loops, chosen by kind. Kind 0 polls an ImportWatcher's job store
 * every minute for at most a day, and it completes the watcher's completion once no setup or
 * older_relays job is left or none has unread entries for the given relay. Any other kind is a
 * socket watchdog: after 25 s of silence it sends a REQ probe, and if nothing arrives within 20 s
 * it logs a warning and cancels the socket.
 */
package unnamed

import android.util.Log
import com.jaldafen.service.ImportJobs
import com.jaldafen.service.ImportWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.WebSocket

internal class RelayMonitor(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val service = receiver as ImportWatcher
                val address = argument as String
                // Poll the import jobs for at most one day.
                val deadline = System.currentTimeMillis() + 86400000L
                while (System.currentTimeMillis() < deadline) {
                    val repo = service.jobStore
                    val jobs: ImportJobs? = repo.fetchImportJobs()
                    if (jobs != null) {
                        val olderRelays = jobs.findJob("older_relays")
                        // While older_relays is still running, the loop keeps waiting whatever the
                        // unread entries are; a null load also just waits a minute. Relay URLs are
                        // compared with trailing slashes removed.
                        if (olderRelays == null || !olderRelays.isRunning()) {
                            val results = listOfNotNull(jobs.findJob("setup"), olderRelays)
                            if (results.isEmpty()) {
                                service.completion.complete()
                                return
                            }
                            // Keep waiting while a job still has unread entries for this relay.
                            val pending = results.any { job ->
                                job.unread.any { it.relay.trimEnd('/') == address.trimEnd('/') }
                            }
                            if (!pending) {
                                service.completion.complete()
                                return
                            }
                        }
                    }
                    delay(60000L)
                }
                service.completion.complete()
            }
            else -> {
                val client = receiver as RelayClient2
                val socket = argument as WebSocket
                while (true) {
                    // The loop stops without logging once the client no longer treats this socket
                    // as current.
                    if (!client.isCurrent(socket)) return
                    val elapsed = System.currentTimeMillis() - client.lastActivity
                    // This sleeps only for the rest of the 25 s quiet window: a message 10 s ago
                    // gives a 15 s delay before the next check.
                    if (elapsed < 25000L) {
                        delay(25000L - elapsed)
                        continue
                    }
                    // now is taken before the probe, so any message during the 20 s wait moves
                    // lastActivity past it and keeps the socket; each probe gets a fresh id from
                    // pingCounter.
                    val now = System.currentTimeMillis()
                    client.pingCounter++
                    val subscriptionId = "nv-wd-" + client.pingCounter
                    // Probe the relay with a request for an all-zero event id.
                    if (!socket.send("[\"REQ\",\"$subscriptionId\",{\"ids\":[\"${"0".repeat(64)}\"]}]")) return
                    delay(20000L)
                    if (!client.isCurrent(socket)) return
                    if (client.lastActivity < now) break
                }
                Log.w("WebSocketClient", "No answer from " + client.relayUrl + " in 20s, dropping the socket")
                socket.cancel()
            }
        }
    }
}
