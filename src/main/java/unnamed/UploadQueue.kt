/*
 * The media upload queue as the service graph holds it (ComponentFactory case 75: a new queue with
 * no dependencies; case 74 hands it to ReelsFeedController, whose relay handler reads the content
 * types it knows for the reels' media). No file held it; it is written from its callers:
 * RelayMessageHandler6 reads getCachedContentType for a reel's imeta URL without an m type, and the
 * code's own bound reference to it (ActionDispatcher2 27, waiting) shows that it reads the queue's
 * map, uploadedUrls, by URL. No built file writes the map yet, so it stays empty.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class UploadQueue {
    /** The content type known for each media URL. */
    @JvmField
    val uploadedUrls: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    /** The content type known for [url], or null. */
    fun getCachedContentType(url: String): String? = uploadedUrls[url]
}
