/*
 * What BatchCacheTask (a batch-cache run's one URL, launched by BatchFetchContinuation's kind 1)
 * calls on the Blossom service and beside it. No file held these; they are written from that
 * caller in their plainest form (a reading): fetchBlobWithRetry downloads the blob that the URL
 * names into the device relay's blob folder (BlossomService.downloadBlob) with a few tries, and
 * reports a failure once; BlobFileTimes gives the cached file the blob's Blossom creation time;
 * autoMirrorState records the cached blob in the auto-mirror link store under its URL.
 */
package unnamed

import com.jaldafen.service.AutoMirrorLinkStore
import java.io.File

/** How many times fetchBlobWithRetry asks for one blob before it gives up. */
private const val FETCH_TRIES = 3

/**
 * The blob at [url] as the device relay's cached file, or null (and [onError] once) when the URL
 * names no blob hash or no try gave the blob. [source] is the batch's signed tag; the download
 * needs no auth, so it is not sent.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun BlossomService.fetchBlobWithRetry(url: String, source: SignedTag?, onError: () -> Unit): File? {
    val hash = BlossomService.blobHashOf(url)
    if (hash != null) {
        repeat(FETCH_TRIES) {
            val file = downloadBlob(hash, url, false) as? File
            if (file != null) return file
        }
    }
    onError()
    return null
}

/** The auto-mirror intents of this service: its link store. */
val BlossomService.autoMirrorState: AutoMirrorIntents get() = AutoMirrorIntents(autoMirrorStateRef, this)

/** Records cached blobs for the auto-mirror pass in the link store (URL to the blob's hash). */
class AutoMirrorIntents(private val store: AutoMirrorLinkStore, private val service: BlossomService) {
    /** Ends a mirror run (BlossomMirrorJob2): clears the running flag that one run at a time holds. */
    fun release() {
        synchronized(service.retryState) { service.retryState.value = AutoMirrorStatus(running = false) }
    }

    fun record(key: String, result: File) {
        store.putLink(key, result.name)
        store.saveIfDirty()
    }
}

object BlobFileTimes {
    /**
     * Gives [result] the blob's Blossom creation time ([blossomCreatedAt], in seconds) as its
     * modification time, when one is known and the file was written by this download (not older
     * than [downloadStartTime]); a blob that was cached before keeps its time.
     */
    @Suppress("UNUSED_PARAMETER")
    fun preserveFileWriteTime(loader: BlossomService, result: File, blossomCreatedAt: Long?, downloadStartTime: Long) {
        if (blossomCreatedAt == null || blossomCreatedAt <= 0L) return
        if (result.lastModified() < downloadStartTime - 1000L) return
        result.setLastModified(blossomCreatedAt * 1000L)
    }
}
