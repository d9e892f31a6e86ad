package unnamed

import coil.decode.DataSource
import coil.fetch.SourceResult
import coil.request.Options
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 4 (downloading and caching blobs): coil's fetcher of blossom: links (BlossomFileFetcher) gives a cached,
 * hash-checked blob as a network-tier source with the MIME type of the link's extension; a link that is no blossom
 * link is an IO error.
 */
@RunWith(RobolectricTestRunner::class)
class BlossomFileFetcherTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aCachedBlobIsTheSourceWithItsMimeType() = runBlocking {
        val bytes = "cached png".toByteArray()
        val hash = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        File(File(context.cacheDir, "blossom_links").apply { mkdirs() }, "$hash.png").writeBytes(bytes)

        val result = BlossomFileFetcher("blossom:$hash.png", Options(context)).fetch() as SourceResult

        assertEquals("image/png", result.mimeType)
        assertEquals(DataSource.NETWORK, result.dataSource)
        assertArrayEquals(bytes, result.source.source().readByteArray())
    }

    @Test
    fun aLinkThatIsNoBlossomLinkIsAnIoError() = runBlocking {
        try {
            BlossomFileFetcher("https://example.com/a.png", Options(context)).fetch()
            fail("expected an IOException")
        } catch (e: IOException) {
            assertTrue(e.message!!.contains("Not a blossom"))
        }
    }
}
