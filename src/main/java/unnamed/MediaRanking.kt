/*
 * The rank of a media item by its kind, which RecordComparator 5 sorts a media list by (ascending):
 * images first, then GIFs, videos, audio and the rest (MediaRankingCompanion.b). MediaRanking's
 * companion is only touched by that caller. No file held them; they are written from it.
 */
package unnamed

class MediaRanking {
    companion object
}

object MediaRankingCompanion {
    /** 0 for an image, 1 a GIF, 2 a video, 3 audio, 4 anything else. */
    @JvmStatic
    fun b(item: BlossomMediaItem): Int = when {
        item.isGif() -> 1
        item.isImage() -> 0
        item.isVideo() -> 2
        item.isAudio() -> 3
        else -> 4
    }
}
