/*
 * Tasks in one batch share the timestamp map and both counters, so the progress fraction comes
 * from a count that every task increments.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

/**
 * One URL in a batch-cache run. Fetches the blob and, on success,
 * preserves the file timestamp, records an auto-mirror intent and
 * increments the success counter. Always releases the download slot
 * taken by the caller and reports progress.
 */
class BatchCacheTask(
    private val loader: BlossomService,
    private val key: String,
    private val source: SignedTag,
    private val timestamps: LinkedHashMap<String, Long>,
    private val successCount: AtomicInteger,
    private val onProgress: (Float) -> Unit,
    private val finishedCount: AtomicInteger,
    private val urls: List<String>,
    private val onError: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // BatchFetchContinuation launches the task as its coroutine body.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // The time is taken before the fetch and its retries. It is passed on with the blob's
            // recorded timestamp, which is null when the key is missing from the map.
            val downloadStartTime = System.currentTimeMillis()
            val result = loader.fetchBlobWithRetry(
                url = key,
                source = source,
                onError = { onError(key) },
            )

            if (result != null) {
                BlobFileTimes.preserveFileWriteTime(
                    loader = loader,
                    result = result,
                    blossomCreatedAt = timestamps[key],
                    downloadStartTime = downloadStartTime,
                )
                loader.autoMirrorState.record(key, result)
                successCount.incrementAndGet()
            }
        } finally {
            // Because this runs in finally, a failed or cancelled fetch still frees the slot and
            // still counts as finished.
            loader.downloadSlots.release()
            val done = finishedCount.incrementAndGet()
            // This is the fraction of URLs finished, not succeeded: with 4 URLs, the third task to
            // finish reports 0.75.
            onProgress(done.toFloat() / urls.size)
        }
    }
}
