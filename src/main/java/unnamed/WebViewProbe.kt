/*
 * Bridges the callback-driven WebView load into one suspend call, which is hopped onto the main
 * thread first. The view client and the delayed timeout share one probe state and the same
 * continuation, and whichever reports first supplies the result.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import java.io.File

/**
 * Loads [url] in an offscreen [WebView] with JavaScript, file and content access disabled and
 * resumes with what [ProbeWebViewClient] or, after 30 s, [ProbeTimeout] reports.
 * Kind 0 does the load; any other kind runs kind 0 on the main dispatcher.
 */
internal class WebViewProbe(val context: Context, val url: String, val cacheFile: File, val kind: Byte) {

    suspend fun run(): Any? {
        if (kind == 0.toByte()) {
            return suspendCancellableCoroutine<Any?> { continuation ->
                val view = WebView(context.applicationContext)
                view.settings.javaScriptEnabled = false
                view.settings.allowFileAccess = false
                view.settings.allowContentAccess = false
                // The same instance goes to both the client and the timeout, so both see one
                // record of the load's progress.
                val state = ProbeState()
                view.webViewClient = ProbeWebViewClient(state, cacheFile, view, continuation)
                // Gives up on the page after 30 seconds.
                view.postDelayed(ProbeTimeout(state, view, continuation, 1.toByte()), 30000L)
                // If the caller is cancelled, a ViewAction of kind 9 is handed the view that was
                // created here.
                continuation.invokeOnCancellation(ViewAction(view, 9.toByte()))
                view.loadUrl(url)
            }
        } else {
            // A WebView may only be used on the main thread.
            return withContext(Dispatchers.Main) { WebViewProbe(context, url, cacheFile, 0.toByte()).run() }
        }
    }
}
