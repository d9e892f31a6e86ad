/*
 * The in-app browser's WebViewClient (InAppBrowserController builds it over the browser's
 * MeshGateway; ProxyOverrideHelper keys its listeners by it). Requests for .fips hosts never go to
 * the network: they are answered by the gateway. A link that the guard script marked as leaving
 * the mesh (nvleave: plus the encoded URL) is not loaded but handed to onLeaveMesh. Page start,
 * finish and history changes are reported through the controller's callbacks.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream

open class BrowserWebClient(
    private val gateway: MeshGateway?,
    proxyOverride: Boolean,
) : WebViewClient() {

    constructor() : this(null, false)

    /**
     * The gateway while the proxy override keeps the WebView's own traffic off the network (the
     * browser's activity turns the override on again on resume when this is set); null otherwise.
     */
    @JvmField
    val listener: MeshGateway? = if (proxyOverride) gateway else null

    /** The web URL that the controller is loading or moving to in the history. */
    @JvmField
    @Volatile
    var expectedUrl: String? = null

    /** Called with the URL of each page that starts, finishes or becomes the current entry. */
    @JvmField
    var onPageStarted: Function1<Any?, *>? = null
    @JvmField
    var onPageFinished: Function1<Any?, *>? = null
    @JvmField
    var onUrlChanged: Function1<Any?, *>? = null

    /** Called with the web URL of a link that leaves the mesh. */
    @JvmField
    var onLeaveMesh: Function1<Any?, *>? = null

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStarted?.invoke(url)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished?.invoke(url)
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        onUrlChanged?.invoke(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith(LEAVE_SCHEME)) {
            // The guard script's marker: the link is taken out of the page and offered outside.
            onLeaveMesh?.invoke(Uri.decode(url.substring(LEAVE_SCHEME.length)))
            return true
        }
        // The load that the controller asked for goes ahead as it is.
        if (url == expectedUrl) {
            expectedUrl = null
        }
        return false
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val host = request.url.host
        if (!FipsUrls.isMesh(host)) return null
        val url = request.url.toString()
        val headers = request.requestHeaders
        val result = gateway?.fetch(
            host!!.lowercase(java.util.Locale.ROOT).trimEnd('.'), url, request.method,
            headers["Accept"], headers["Range"], request.isForMainFrame,
        ) ?: GatewayDeclined
        return when (result) {
            is GatewayResponse -> WebResourceResponse(
                result.mimeType, result.charset, result.status, result.reason.ifEmpty { "OK" },
                result.headers, result.body,
            )
            is GatewayPage -> WebResourceResponse("text/html", "utf-8", ByteArrayInputStream(result.html.toByteArray()))
            // A declined request fails here rather than going out to DNS.
            else -> WebResourceResponse("text/plain", "utf-8", 502, "Bad Gateway", emptyMap(), ByteArrayInputStream(ByteArray(0)))
        }
    }

    companion object {
        /** The scheme the guard script puts before a link that leaves the mesh. */
        const val LEAVE_SCHEME = "nvleave:"
    }
}
