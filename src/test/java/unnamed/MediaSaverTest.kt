/*
 * Exercises MediaSaver against Robolectric's shadow content resolver. Each test binds an output
 * stream to the row URI the next insert will return, so the saver's bytes can be read back. It
 * then inspects the recorded insert, update and delete statements. The first test saves a local
 * file. The second serves a video from an in-process HttpServer on loopback, first into a working
 * stream and then into one that throws.
 */
package unnamed

import android.net.Uri
import android.provider.MediaStore
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Media saved to the MediaStore: the row, its bytes and the pending flag, and a failed copy removed. */
@RunWith(RobolectricTestRunner::class)
class MediaSaverTest {
    @get:Rule val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shadow records every insert, update and delete, and lets a test bind an output stream to
     * a URI before that row exists.
     */
    private val resolver = shadowOf(context.contentResolver)
    private val saver = MediaSaver(context)

    /** The row of the [id]th insert of a test (the resolver numbers them from 1), writing to [out]. */
    private fun nextRow(collection: Uri, id: Int, out: OutputStream): Uri =
        Uri.withAppendedPath(collection, id.toString()).also { resolver.registerOutputStream(it, out) }

    @Test
    fun savesAFileIntoThePicturesCollection() = runBlocking {
        val out = ByteArrayOutputStream()
        // Row 1 of the primary external Images collection is where this test's first insert is
        // expected to land.
        val row = nextRow(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1, out)
        val file = tmp.newFile("a.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        assertTrue(saver.saveFile(file, "image/png").isSuccess)
        assertArrayEquals(byteArrayOf(1, 2, 3), out.toByteArray())
        val values = resolver.insertStatements.single().contentValues
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures/JaldaFen", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The display name is JaldaFen_ plus digits and the file's extension, e.g.
        // JaldaFen_42.png.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("JaldaFen_\\d+\\.png")))
        // The row is inserted with IS_PENDING set to 1, and the flag is cleared only after the
        // copy.
        assertEquals(1, values.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // The row is published once the bytes are in.
        val update = resolver.updateStatements.single()
        // Exactly one update follows, on the same row, and it sets IS_PENDING back to 0.
        assertEquals(row, update.uri)
        assertEquals(0, update.contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
    }

    @Test
    fun downloadsAVideoAndRemovesARowWhoseCopyFails() = runBlocking {
        // Port 0 asks for any free port on the loopback address; a backlog of 0 leaves the queue
        // length to the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The handler declares a 4-byte body and writes exactly those four bytes.
        server.createContext("/clip.mp4") { ex -> ex.sendResponseHeaders(200, 4); ex.responseBody.use { it.write(byteArrayOf(9, 8, 7, 6)) } }
        server.start()
        try {
            val out = ByteArrayOutputStream()
            nextRow(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1, out)
            val url = "http://127.0.0.1:${server.address.port}/clip.mp4"
            assertTrue(saver.fetchAndSave(url, "video/mp4").isSuccess)
            assertArrayEquals(byteArrayOf(9, 8, 7, 6), out.toByteArray())
            // Videos go under Movies/JaldaFen rather than Pictures.
            assertEquals("Movies/JaldaFen", resolver.insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))

            // Any write into this stream throws, so the copy fails with the message "disk full".
            val broken = object : OutputStream() {
                override fun write(b: Int) = throw IOException("disk full")
            }
            // The second insert of this test gets id 2, so the failing copy writes to this row.
            val row = nextRow(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 2, broken)
            val failed = saver.fetchAndSave(url, "video/mp4")
            assertEquals("disk full", failed.exceptionOrNull()?.message)
            // The failed copy's row is the only delete recorded, and the returned Result carries
            // the original exception message.
            assertEquals(listOf(row), resolver.deletedUris)
        } finally {
            server.stop(0)
        }
    }
}
