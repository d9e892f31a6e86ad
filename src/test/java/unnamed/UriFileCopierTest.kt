/*
 * Checks that UriFileCopier copies in both directions through the content resolver and returns the
 * number of bytes copied. Mode 0 reads a URI into a file, mode 1 writes a file to a URI, and a URI
 * the resolver can't open throws.
 */
package unnamed

import android.net.Uri
import com.jaldafen.relay.RegistryApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryApp::class)
class UriFileCopierTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The copier reaches the resolver through this holder.
     */
    private val holder = ContextHolder(app)

    /**
     * The copier is itself a suspend block over a CoroutineScope. Here it runs on the IO
     * dispatcher while the test thread blocks until it returns the count.
     */
    @Suppress("UNCHECKED_CAST")
    private fun copy(copier: UriFileCopier): Long? =
        runBlocking { withContext(Dispatchers.IO, copier as suspend CoroutineScope.() -> Long?) }

    @Test
    fun copiesAContentUriIntoAFileAndAFileToAContentUriReturningTheByteCount() {
        // 20,000 bytes cycling through 0 to 250, so a copy that dropped or reordered any chunk
        // would differ.
        val bytes = ByteArray(20_000) { (it % 251).toByte() }
        val source = Uri.parse("content://backup.example/in")
        // Robolectric's resolver serves this stream when the URI is opened for reading.
        shadowOf(app.contentResolver).registerInputStream(source, ByteArrayInputStream(bytes))
        val file = File(app.cacheDir, "copy-in.bin")
        // Mode 0 copies the URI into the file and returns 20,000.
        assertEquals(bytes.size.toLong(), copy(UriFileCopier(holder, source, file, null, 0)))
        assertArrayEquals(bytes, file.readBytes())

        val target = Uri.parse("content://backup.example/out")
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(target, written)
        // Mode 1 copies the file just written out to the target stream, again returning 20,000.
        assertEquals(bytes.size.toLong(), copy(UriFileCopier(holder, target, file, null, 1)))
        assertArrayEquals(bytes, written.toByteArray())
    }

    @Test
    fun aUriTheResolverCannotOpenFails() {
        val file = File(app.cacheDir, "copy-none.bin")
        val unknown = Uri.parse("content://backup.example/missing")
        // Nothing is registered for this URI, so opening it fails and the exception reaches the
        // caller.
        assertThrows(Exception::class.java) { copy(UriFileCopier(holder, unknown, file, null, 0)) }
    }
}
