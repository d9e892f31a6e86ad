/*
 * Tells whether a URL points at a host on the local network (loopback, link-local, private
 * IPv4 ranges, .local names), where plain http is allowed.
 */
package unnamed

import java.net.URI

object NetworkHost {

    fun isLocal(url: String): Boolean {
        val host = try {
            URI(url.trim()).host
        } catch (e: Exception) {
            null
        } ?: return false
        val h = host.lowercase().removePrefix("[").removeSuffix("]")
        if (h == "localhost" || h.endsWith(".local") || h == "::1") return true
        val parts = h.split('.')
        if (parts.size != 4) return false
        val octets = parts.map { it.toIntOrNull() ?: return false }
        val a = octets[0]
        val b = octets[1]
        return a == 10 || a == 127 || (a == 192 && b == 168) || (a == 172 && b in 16..31) || (a == 169 && b == 254)
    }
}
