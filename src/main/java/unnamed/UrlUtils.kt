/*
 * URL helpers for handing links to outside apps: a link's host, and the hosts that are never
 * handed to an outside browser (those on this device or its local network, as the in-app
 * browser keeps its local links to itself).
 */
package unnamed

import java.net.URI

object UrlUtils {
    /** The host of [url], or null when it has none or does not parse. */
    @JvmStatic
    fun hostOf(url: String): String? = runCatching { URI(url).host }.getOrNull()

    /** The scheme of [url] ("http", "https", ...), or "" when it has none or does not parse. */
    @JvmStatic
    fun getScheme(url: String): String = runCatching { URI(url).scheme }.getOrNull().orEmpty()

    /** Whether [host] stays on this device or its local network; a missing host is not blocked. */
    @JvmStatic
    fun isBlocked(host: String?): Boolean =
        host != null && HostChecks.isLocalHost(host.lowercase(java.util.Locale.ROOT).removeSuffix("."))
}
