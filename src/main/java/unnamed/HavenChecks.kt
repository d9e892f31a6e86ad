/*
 * Whether the Haven relay that a config names answers: a socket to the host and port of its
 * nostrURL (ws:// port 80, wss:// port 443 unless the URL gives one) opens within three seconds.
 * No URL, an unparsable one or a refused or timed-out connection is not reachable. RelayCoroutine
 * 7 reads it when the library starts no web-of-trust rebuild. No file held it; it is written from
 * its caller.
 */
package unnamed

import android.content.Context
import com.jaldafen.relay.HavenConfig
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI

object HavenChecks {
    @JvmStatic
    fun isReachable(context: Context, config: HavenConfig): Boolean {
        val url = config.nostrURL?.trim()?.takeIf { it.isNotEmpty() } ?: return false
        return try {
            val uri = URI(url)
            val host = uri.host ?: return false
            val port = if (uri.port > 0) uri.port else if (uri.scheme.equals("wss", true) || uri.scheme.equals("https", true)) 443 else 80
            Socket().use { it.connect(InetSocketAddress(host, port), 3000) }
            true
        } catch (e: Exception) {
            false
        }
    }
}
