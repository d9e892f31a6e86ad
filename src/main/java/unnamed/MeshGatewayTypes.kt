/*
 * What MeshGateway works with: the state a mesh name resolves to, the result it hands the browser,
 * the failures it explains with a page, and the URL helpers for .fips names. A mesh site is named
 * NAME.fips; the mesh engine serves it on a loopback http base URL once the name resolves.
 */
package unnamed

import java.io.InputStream
import java.net.URI
import java.util.Locale

/** Where resolving a mesh name stands. */
sealed interface ResolveState

/** The mesh is still looking the name up. */
object Resolving : ResolveState

/** The name is served at the loopback base [url]. */
data class Resolved(@JvmField val url: String) : ResolveState

/** The mesh is switched off in the settings. */
object MeshDisabled : ResolveState

/** The mesh engine is not running. */
object EngineStopped : ResolveState

/** The mesh has no seed peers to ask. */
object NoSeedPeers : ResolveState

/** The mesh answered that the name can't be resolved. */
object ResolveFailed : ResolveState

/** What MeshGateway.fetch hands back. */
sealed interface GatewayResult

/** A page of the gateway's own, explaining a failure or a redirect. */
data class GatewayPage(@JvmField val html: String) : GatewayResult

/** Nothing to show; the caller lets the request fail. */
object GatewayDeclined : GatewayResult

/** The site's answer: status, reason phrase, type, charset, the headers to pass on and the body. */
class GatewayResponse(
    @JvmField val status: Int,
    @JvmField val reason: String,
    @JvmField val mimeType: String,
    @JvmField val charset: String?,
    @JvmField val headers: Map<String, String>,
    @JvmField val body: InputStream,
) : GatewayResult

/** Why a mesh page can't be shown; MeshFailure.Companion renders each as a page. */
enum class MeshFailure(val title: String, val explanation: String) {
    Unreachable("Site not reachable", "The mesh found this site but it didn't answer."),
    Refused("Not a mesh address", "The gateway only opens pages of .fips sites served on this device."),
    TooBig("Page too large", "The page is larger than the gateway serves."),
    MeshOff("Mesh is off", "Turn the mesh on in the settings to open .fips sites."),
    EngineOff("Mesh not running", "The mesh engine is stopped."),
    NoSeeds("No mesh peers", "Add a seed peer in the mesh settings to reach other devices."),
    NotReady("Still looking", "The mesh hasn't found this site yet. Try again in a moment."),
    Failed("Site not found", "No device on the mesh answers for this name.");

    companion object : MeshFailurePages()
}

/** The gateway's pages: one layout, and a page per failure. */
open class MeshFailurePages {
    /** The page for [reason] while opening [url]. */
    fun render(reason: MeshFailure, url: String): String =
        layout(this, reason.title, "<h1>${reason.title}</h1><p>${reason.explanation}</p><p><code>${FipsUrls.escapeHtml(url)}</code></p>")

    companion object {
        /** A whole dark page titled [title] around the [body] HTML; class b is a button link. */
        @JvmStatic
        fun layout(pages: MeshFailurePages, title: String, body: String): String =
            "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
                "<title>${FipsUrls.escapeHtml(title)}</title><style>body{background:#111;color:#eee;font-family:sans-serif;padding:24px}" +
                "a.b{display:inline-block;padding:8px 16px;border-radius:8px;background:#333;color:#fff;text-decoration:none}</style>" +
                "</head><body>$body</body></html>"
    }
}

/** Companion of MeshGateway: no file calls a member of it. */
class MeshGatewayCompanion

/** URL helpers for .fips mesh names. */
object FipsUrls {
    /**
     * Response headers never passed on: hop-by-hop and length headers (the body is handed over
     * as read), cookies and transport pinning, which a mesh origin has no use for, and the
     * caching and DNS-prefetch headers, which the gateway sets itself.
     */
    @JvmField
    val STRIPPED_HEADERS: Set<String> = setOf(
        "connection", "keep-alive", "transfer-encoding", "content-encoding", "content-length",
        "set-cookie", "set-cookie2", "strict-transport-security", "alt-svc", "public-key-pins",
        "cache-control", "x-dns-prefetch-control",
    )

    /** [url] as a URI, or null when it can't be parsed. */
    @JvmStatic
    fun parse(url: String): URI? = runCatching { URI(url) }.getOrNull()

    /** The host of [url], lower-cased; null when it has none. */
    @JvmStatic
    fun destination(url: String): String? = parse(url)?.host?.lowercase(Locale.ROOT)

    /** Whether [host] is a mesh name, ending in .fips. */
    @JvmStatic
    fun isMesh(host: String?): Boolean = host != null && host.lowercase(Locale.ROOT).trimEnd('.').endsWith(".fips")

    /** The mesh name of [url] (its host without .fips), or null when it is no mesh URL. */
    @JvmStatic
    fun meshName(url: String): String? =
        destination(url)?.trimEnd('.')?.takeIf { it.endsWith(".fips") }?.removeSuffix(".fips")?.takeIf { it.isNotEmpty() }

    /** A mesh [url] as http://NAME.fips with its path and query; null when it is no mesh URL. */
    @JvmStatic
    fun normalize(url: String): String? {
        val name = meshName(url) ?: return null
        val uri = parse(url) ?: return null
        val path = uri.rawPath?.takeIf { it.isNotEmpty() } ?: "/"
        return "http://$name.fips$path" + (uri.rawQuery?.let { "?$it" } ?: "")
    }

    /** [text] with &, <, >, " and ' escaped for HTML. */
    @JvmStatic
    fun escapeHtml(text: String): String = buildString {
        for (c in text) when (c) {
            '&' -> append("&amp;")
            '<' -> append("&lt;")
            '>' -> append("&gt;")
            '"' -> append("&quot;")
            '\'' -> append("&#39;")
            else -> append(c)
        }
    }
}
