/*
 * Tests VideoFrameLoader, which returns a video frame as a drawable on the first fetch and, once a
 * disk cache holds it, as a stored JPEG source on later fetches. The shadow MediaMetadataRetriever
 * serves the frame registered for a path, and a path without one gives null. A shared stallLimiter
 * with four permits guards every fetch, and the tests check that each permit comes back.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.decode.DataSource
import coil.disk.DiskCache
import coil.fetch.DrawableResult
import coil.fetch.SourceResult
import coil.request.Options
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** A video's still frame grabbed, stored as a JPEG and read back from disk; an unreadable video and the stall limit. */
@RunWith(RobolectricTestRunner::class)
class VideoFrameLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val options = Options(context)
    /**
     * One disk cache for both loaders, so the second loader reads what the first one wrote.
     */
    private val cache = DiskCache.Builder().directory(File(context.cacheDir, "frames")).build()

    @Test
    fun grabsAFrameStoresItAndServesItFromDisk() = runBlocking {
        val video = File(context.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }.path
        // The frame comes from the shadow, registered for this path at time 0; the file's bytes
        // only give the path something to exist on.
        ShadowMediaMetadataRetriever.addFrame(video, 0L, Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888))

        val grabbed = VideoFrameLoader(video, options, cache).fetch() as DrawableResult
        assertEquals(8, (grabbed.drawable as BitmapDrawable).bitmap.width)
        // A fresh grab reports NETWORK as its data source, and the stored copy below reports DISK.
        assertEquals(DataSource.NETWORK, grabbed.dataSource)

        val stored = VideoFrameLoader(video, options, cache).fetch() as SourceResult
        assertEquals(DataSource.DISK, stored.dataSource)
        assertEquals("image/jpeg", stored.mimeType)
        // Closing the source releases the cache entry it reads from.
        stored.source.close()
        // Each grab gave its stall permit back.
        assertEquals(4, VideoFrameLoader.stallLimiter.availablePermits)
    }

    @Test
    fun noFrameGivesNullAndAStalledLoaderRefuses() = runBlocking {
        assertNull(VideoFrameLoader("/nowhere/none.mp4", options, null).fetch())
        assertEquals(4, VideoFrameLoader.stallLimiter.availablePermits)

        // Holding all four permits leaves none for the next fetch, which must then throw an
        // IOException mentioning "stalled".
        repeat(4) { VideoFrameLoader.stallLimiter.acquire() }
        try {
            VideoFrameLoader("/nowhere/other.mp4", options, null).fetch()
            fail("a loader with every stall permit held must refuse")
        } catch (expected: IOException) {
            assertTrue(expected.message!!.contains("stalled"))
        } finally {
            // Releasing in finally restores all four permits for later tests, whatever happened in
            // the try.
            repeat(4) { VideoFrameLoader.stallLimiter.release() }
        }
    }
}
