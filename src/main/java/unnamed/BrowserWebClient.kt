/*
 * The in-app browser's WebViewClient. ProxyOverrideHelper keys its listeners by it; the browser's
 * own members come with the browser (core round).
 */
package unnamed

import android.webkit.WebViewClient

open class BrowserWebClient : WebViewClient()
