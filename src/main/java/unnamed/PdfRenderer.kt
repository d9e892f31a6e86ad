/*
 * Prints a web page to a PDF file for NostrSignerHelper.fetchPageAsPdf: the page is loaded in an
 * off-screen WebView and, once loaded, the WebView's print adapter lays it out on A4 and writes
 * every page into the file. No file held it; it is written from that caller (an http(s) URL, a
 * cache file to fill, true when the PDF was written; the caller bounds it with a 45 s timeout,
 * reads the bytes and deletes the file).
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object PdfRenderer {

    /**
     * Loads [url] and prints it into [out]; false when the page or the print fails. A WebView lives
     * on the main thread, so the work runs there; cancelling (the caller's timeout) stops it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    suspend fun renderPage(context: Context, url: String, out: File): Boolean = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { cont ->
            val webView = WebView(context)
            val cancel = CancellationSignal()
            var started = false
            val finish = { ok: Boolean ->
                webView.destroy()
                if (cont.isActive) cont.resume(ok)
            }
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, loadedUrl: String?) {
                    // onPageFinished can come more than once (redirects); the page is printed once.
                    if (started || !cont.isActive) return
                    started = true
                    print(view.createPrintDocumentAdapter("page"), out, cancel, finish)
                }
            }
            cont.invokeOnCancellation {
                cancel.cancel()
                webView.post { webView.stopLoading(); webView.destroy() }
            }
            webView.loadUrl(url)
        }
    }

    /** Lays the document out on A4 and writes all its pages to [out]; [done] gets the outcome. */
    private fun print(adapter: PrintDocumentAdapter, out: File, cancel: CancellationSignal, done: (Boolean) -> Unit) {
        val attributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 300, 300))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        adapter.onStart()
        adapter.onLayout(null, attributes, cancel, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
                val descriptor = try {
                    ParcelFileDescriptor.open(
                        out,
                        ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE or ParcelFileDescriptor.MODE_READ_WRITE,
                    )
                } catch (e: Exception) {
                    adapter.onFinish()
                    done(false)
                    return
                }
                adapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, cancel, object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<out PageRange>?) = end(true)
                    override fun onWriteFailed(error: CharSequence?) = end(false)
                    override fun onWriteCancelled() = end(false)

                    private fun end(ok: Boolean) {
                        runCatching { descriptor.close() }
                        adapter.onFinish()
                        done(ok)
                    }
                })
            }

            override fun onLayoutFailed(error: CharSequence?) {
                adapter.onFinish()
                done(false)
            }

            override fun onLayoutCancelled() {
                adapter.onFinish()
                done(false)
            }
        }, null)
    }
}
