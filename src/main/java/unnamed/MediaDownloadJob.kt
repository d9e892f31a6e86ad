/*
 * Copies one blob from a URL into the target: it fetches the blob, reports per-URL progress
 * through the callback, uploads on success and records the transfer time. Success and completion
 * are counted in atomics shared by the whole batch of urls. Only a release of the shared semaphore
 * happens here, no acquire.
 */
package unnamed

import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

class MediaDownloadJob(
    private val downloader: BlossomService,
    private val url: String,
    private val target: SignedTag,
    private val sizes: HashMap<String, Long>,
    private val successCount: AtomicInteger,
    private val onProgress: (Float) -> Unit,
    private val doneCount: AtomicInteger,
    private val urls: List<String>,
    private val callback: (Float) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val semaphore = downloader.semaphore
        try {
            val startTime = System.currentTimeMillis()
            // fetchNote is a top-level function (MediaDownloadSupport.kt): NostrUiHelpers is another
            // file's facade, so the call names it alone.
            val blob = fetchNote(downloader, url, DownloadProgressListener(callback, url))
            if (blob != null) {
                if (downloader.uploadBlob(blob, "application/octet-stream", target)) {
                    // The size is looked up under the lowercased URL with Locale.ROOT, so a key
                    // stored in mixed case gives null.
                    reportTransfer(downloader, url, sizes[url.lowercase(Locale.ROOT)], startTime)
                    successCount.incrementAndGet()
                }
            }
        } finally {
            // The permit and the progress step are given back whether or not the transfer worked
            semaphore.release()
            // doneCount counts failures too, so progress always reaches 1: with 4 urls, the third
            // finished job reports 3/4 = 0.75.
            val progress = doneCount.incrementAndGet().toFloat() / urls.size
            onProgress(progress)
        }
    }
}
