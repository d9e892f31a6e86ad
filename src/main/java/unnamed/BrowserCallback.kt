/*
 * The in-app browser's callbacks into its controller (a lambda group: the kind is the tag that
 * InAppBrowserController gives each). Kind 0 is the MeshGateway's status line, which the gateway
 * sends from the WebView's loading thread, so it is posted to the main thread; kinds 1 to 4 are
 * the BrowserWebClient's page started, page finished, URL changed and leaving-the-mesh events, which
 * arrive on the main thread. No file held it; it is written from the controller.
 */
package unnamed

class BrowserCallback(
    private val controller: InAppBrowserController,
    private val kind: Byte,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val c = controller
        when (kind.toInt()) {
            // "Waiting for the mesh…" while a mesh name resolves, null to clear it.
            0 -> c.mainHandler.post { c.lastError.value = value as String? }
            1 -> {
                c.loading.value = true
                c.progress.floatValue = 0f
                c.lastError.value = null
                setCurrentUrl(value as String?)
            }
            2 -> {
                c.loading.value = false
                c.pageTitle.value = c.webView.title.orEmpty()
                c.c()
            }
            3 -> {
                setCurrentUrl(value as String?)
                c.c()
            }
            // A link on a mesh page that leads to the web waits for the user in pendingUrl.
            else -> c.pendingUrl.value = value as String?
        }
    }

    /**
     * Only http(s) addresses replace the shown URL: an error page (about:blank) keeps the input
     * that b showed for it.
     */
    private fun setCurrentUrl(url: String?) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            controller.currentUrl.value = url
        }
    }
}
