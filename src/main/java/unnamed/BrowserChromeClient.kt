/*
 * The in-app browser's WebChromeClient: the page's load progress (0 to 100) goes into the
 * controller's progress as a fraction, and the page's title into pageTitle. No file held it; it is
 * written from InAppBrowserController, which sets it on its WebView.
 */
package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView

class BrowserChromeClient(private val controller: InAppBrowserController) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        controller.progress.floatValue = newProgress / 100f
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        controller.pageTitle.value = title.orEmpty()
    }
}
