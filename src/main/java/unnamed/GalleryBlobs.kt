/*
 * The media gallery's list helpers (VaultCoroutine.scanLocalBlobs on ViewModelOwner, the gallery's
 * view model): which items the grid shows (images, videos and audio, or items whose type is not
 * known yet), and how running and waiting uploads are laid onto the sorted list (each at the top,
 * replacing an item of the same hash). No file held them; they are written from that caller.
 */
package unnamed

import java.io.File

object GalleryBlobs {

    @JvmStatic
    fun isDisplayable(item: BlossomMediaItem): Boolean =
        item.mimeType == null || item.isImage() || item.isVideo() || item.isAudio()

    /** A running upload at the top of the list, in place of the listed item with its hash. */
    @JvmStatic
    fun mergeUpload(upload: BlossomMediaItem, items: List<BlossomMediaItem>): List<BlossomMediaItem> =
        listOf(upload) + items.filter { it.sha256 != upload.sha256 }

    /** A waiting upload's file as a local item (keyed by its path until it has a hash); null once the file is gone. */
    @JvmStatic
    fun fromPending(pending: File): BlossomMediaItem? {
        if (!pending.isFile) return null
        val type = when (MediaCacheService.detectMediaType(pending)) {
            MediaCacheService.MediaType.IMAGE -> "image"
            MediaCacheService.MediaType.VIDEO -> "video"
            else -> null
        }
        return BlossomMediaItem(pending.absolutePath, pending.absolutePath, pending, type, pending.length(), null, pending.lastModified(), true, null, null)
    }

    /** A waiting upload at the top of the list unless an item with its key is already there. */
    @JvmStatic
    fun mergePending(blob: BlossomMediaItem, items: List<BlossomMediaItem>): List<BlossomMediaItem> =
        if (items.any { it.sha256 == blob.sha256 }) items else listOf(blob) + items
}

/** The gallery's order (kind 1): newest first by the item's best known time, then by hash. */
class BlobOrder(@Suppress("unused") private val kind: Int) : Comparator<BlossomMediaItem> {
    override fun compare(a: BlossomMediaItem, b: BlossomMediaItem): Int {
        val byTime = b.getTimestamp().compareTo(a.getTimestamp())
        return if (byTime != 0) byTime else a.sha256.compareTo(b.sha256)
    }
}
