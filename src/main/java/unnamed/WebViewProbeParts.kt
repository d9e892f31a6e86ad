/*
 * The parts of WebViewProbe's load that no file held, written from WebViewProbe, their one caller:
 * the probe state that the view client and the timeout share, the client that reports a finished
 * or failed load, and the 30 s timeout. Whichever reports first marks the state done and resumes
 * the continuation; the other then does nothing. A finished page is saved as a web archive to the
 * cache file and reported as that file (null if it could not be saved); a failed load or the
 * timeout reports null. The view is destroyed once it has reported.
 */
package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume

/** One record of the load's progress: set once the result has been reported. */
internal class ProbeState {
    var done: Boolean = false
}

private fun report(state: ProbeState, view: WebView, continuation: CancellableContinuation<Any?>, result: Any?) {
    if (state.done) return
    state.done = true
    if (continuation.isActive) continuation.resume(result)
    view.stopLoading()
    view.destroy()
}

internal class ProbeWebViewClient(
    val state: ProbeState,
    val cacheFile: File,
    val view: WebView,
    val continuation: CancellableContinuation<Any?>,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        if (state.done) return
        this.view.saveWebArchive(cacheFile.path, false) { path ->
            report(state, this.view, continuation, if (path != null) cacheFile else null)
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only the page itself failing ends the probe; a failed image or script does not.
        if (request.isForMainFrame) report(state, this.view, continuation, null)
    }
}

/** Kind 1: gives up on the page when it runs (WebViewProbe posts it 30 s after the load starts). */
internal class ProbeTimeout(
    val state: ProbeState,
    val view: WebView,
    val continuation: CancellableContinuation<Any?>,
    val kind: Byte,
) : Runnable {
    override fun run() {
        report(state, view, continuation, null)
    }
}
