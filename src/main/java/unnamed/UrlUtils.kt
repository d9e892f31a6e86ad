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

    /**
     * What the in-app browser does with [input]: a .fips address is a mesh page ([MeshSource],
     * as http://NAME.fips/...), a public http(s) address a web page ([WebUrl]), an address of
     * another app (mailto:, tel:, geo:, intent:, nostr:, ...) goes outside ([ExternalUrl]), and
     * anything else is refused ([BlockedUrl]): hosts on this device or its network, and the
     * schemes that reach local content (file:, content:, javascript:, data:, about:). With
     * [typed], an input without a scheme is an address the user typed: https:// is put before
     * it, http:// before a .fips name.
     */
    @JvmStatic
    fun resolve(input: String, typed: Boolean): LinkTarget {
        var url = input.trim()
        if (url.isEmpty()) return BlockedUrl
        // A scheme is letters before a colon that no port number follows ("example.com:8080" has none).
        if (typed && !Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:(?!\\d)").containsMatchIn(url)) {
            val host = url.substringBefore('/').substringBefore('?').substringBefore('#')
            url = (if (FipsUrls.isMesh(host)) "http://" else "https://") + url
        }
        val scheme = getScheme(url).lowercase(java.util.Locale.ROOT)
        return when (scheme) {
            "http", "https" -> {
                val host = hostOf(url)
                when {
                    host == null -> BlockedUrl
                    FipsUrls.isMesh(host) -> FipsUrls.normalize(url)?.let { MeshSource(it) } ?: BlockedUrl
                    isBlocked(host) -> BlockedUrl
                    else -> WebUrl(url)
                }
            }
            "", "file", "content", "javascript", "data", "about", "blob" -> BlockedUrl
            else -> ExternalUrl
        }
    }
}

/** The in-app browser refuses the address (UrlUtils.resolve). */
object BlockedUrl : LinkTarget

/** The address belongs to another app and is handed outside (UrlUtils.resolve). */
object ExternalUrl : LinkTarget
