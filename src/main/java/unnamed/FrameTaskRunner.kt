/*
 * Reads one still frame of a video (a local path or an http(s) URL) with MediaMetadataRetriever:
 * the frame nearest the start, or null when the video can't be read or the task was cancelled
 * before the read.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object FrameTaskRunner {
    @JvmStatic
    fun runWith(videoId: String, isActive: () -> Boolean): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            if (videoId.startsWith("http://") || videoId.startsWith("https://")) {
                retriever.setDataSource(videoId, emptyMap())
            } else {
                retriever.setDataSource(videoId)
            }
            if (!isActive()) return null
            return retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            return null
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }
}
