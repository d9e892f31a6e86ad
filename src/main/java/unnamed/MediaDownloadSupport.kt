/*
 * What MediaDownloadJob (a batch run's one URL, launched by BatchFetchContinuation's kind 0) calls
 * beside the Blossom service. No file held these; they are written from that caller in their
 * plainest form (a reading): fetchNote fetches the blob that the URL names into the device relay's
 * blob folder (BlossomService.downloadBlob) and tells the URL's progress listener when it is there;
 * DownloadProgressListener (the code's ProximityListener here; that name's file is a media3 copy) hands that progress to the batch's callback; uploadBlob puts the fetched file on
 * the local Blossom server (the batch's signed tag, when it is a SignedHeader, is the upload's
 * token); reportTransfer logs the copy with its size and time; semaphore is the download slots that
 * the batch took a permit of before the launch.
 */
package unnamed

import android.util.Log
import java.io.File
import java.util.concurrent.Semaphore

/** The download slots a batch takes one permit of for each job it launches. */
val BlossomService.semaphore: Semaphore get() = downloadSlots

/** Hands the fetch progress of [url] (0 to 1) to [callback]. */
class DownloadProgressListener(private val callback: (Float) -> Unit, val url: String) {
    fun onProgress(fraction: Float) = callback(fraction)
}

/**
 * The blob at [url] as the device relay's cached file, or null when the URL names no blob hash or
 * the blob can't be had; [listener] hears 1 once the file is there.
 */
suspend fun fetchNote(service: BlossomService, url: String, listener: DownloadProgressListener): File? {
    val hash = BlossomService.blobHashOf(url) ?: return null
    val file = service.downloadBlob(hash, url, false) as? File ?: return null
    listener.onProgress(1f)
    return file
}

/** Puts [file] (named by its hash) on the local Blossom server; true when the server took it. */
suspend fun BlossomService.uploadBlob(file: File, mimeType: String, tag: SignedTag?): Boolean =
    BlossomUploads.uploadFile(this, file, file.name, mimeType, (tag as? SignedHeader)?.header)

/** Logs one finished copy: the blob's recorded size (when known) and how long it took. */
fun reportTransfer(service: BlossomService, url: String, size: Long?, startTime: Long) {
    val millis = System.currentTimeMillis() - startTime
    Log.i("BlossomService", "Copied " + (BlossomService.blobHashOf(url)?.take(8) ?: url) + (if (size != null) " ($size bytes)" else "") + " in " + millis + " ms")
}
