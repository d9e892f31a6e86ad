/*
 * Loads a still frame of a video for Coil. A disk-cache hit under the per-video key is returned as
 * a JPEG source. Otherwise a frame is grabbed on a shared IO scope, limited by two process-wide
 * semaphores and a 20-second timeout. A grabbed bitmap is written back to the disk cache and
 * returned as a drawable, and a missing or timed-out frame yields null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.disk.DiskCache
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeoutOrNull
import okio.buffer

/**
 * Coil [Fetcher] that loads a still frame of a video and returns it as a
 * [BitmapDrawable]. Frames are kept as JPEGs in the disk cache, so later
 * loads of the same video are served from disk.
 */
class VideoFrameLoader(
    val videoId: String,
    val source: Options,
    val diskCache: DiskCache?,
) : Fetcher {

    /**
     * The same key is used for the read snapshot and the write editor, so a frame stored here is
     * found by the next fetch of the same videoId.
     */
    private val cacheKey get() = "video-frame:$videoId"

    override suspend fun fetch(): FetchResult? {
        if (diskCache != null) {
            val snap = diskCache.openSnapshot(cacheKey)
            if (snap != null) {
                // The snapshot is handed over as the closeable, so it stays open until Coil has
                // finished reading the source.
                return SourceResult(
                    ImageSource(snap.data, diskCache.fileSystem, diskCacheKey = cacheKey, closeable = snap),
                    "image/jpeg",
                    DataSource.DISK,
                )
            }
        }

        val bmp: Bitmap? = frameReadLimiter.withPermit {
            // tryAcquire does not wait: when all four permits are held, the load fails at once
            // instead of queuing for a slot.
            if (!stallLimiter.tryAcquire()) {
                throw IOException("Too many stalled frame reads")
            }

            // The grab runs in the companion scope rather than the caller's scope, which is why it
            // is cancelled explicitly when the timeout expires.
            val task = scope.async { grabFrame() }
            // This gives null after 20000 ms, and also when the grab itself returns null, so both
            // cases end in the null branch below.
            val frame = withTimeoutOrNull(FRAME_TIMEOUT_MS) { task.await() }
            if (frame == null) {
                task.cancel()
            }
            frame
        }

        return if (bmp != null) {
            // Encode to JPEG and persist so later loads can read it from disk.
            // Best-effort: a write failure shouldn't prevent us from
            // returning the in-memory bitmap.
            if (diskCache != null) {
                val editor = diskCache.openEditor(cacheKey)
                if (editor != null) {
                    try {
                        diskCache.fileSystem.sink(editor.data).buffer().use { sink ->
                            bmp.compress(Bitmap.CompressFormat.JPEG, 85, sink.outputStream())
                        }
                        editor.commit()
                    } catch (e: Exception) {
                        editor.abort()
                    }
                }
            }

            DrawableResult(BitmapDrawable(source.context.resources, bmp), true, DataSource.NETWORK)
        } else {
            AppLog.w("No frame for $videoId")
            null
        }
    }

    /**
     * Runs in the companion scope and gives back the stall permit that fetch took, however the grab
     * ends; the frame task stops early once that scope's job is cancelled.
     */
    private fun CoroutineScope.grabFrame(): Bitmap? {
        try {
            return FrameTaskRunner.runWith(videoId) { isActive }
        } finally {
            stallLimiter.release()
        }
    }

    companion object {
        private const val FRAME_TIMEOUT_MS = 20_000L

        /** Limits how many frame reads run at once. */
        val frameReadLimiter = Semaphore(2)

        /** When all permits are taken, new loads fail with an [IOException]. */
        val stallLimiter = Semaphore(4)

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
