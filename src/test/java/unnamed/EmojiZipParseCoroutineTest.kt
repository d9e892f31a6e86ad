package unnamed

import android.net.Uri
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.CustomEmoji
import com.jaldafen.service.`EmojiListRepository$EmojiSet` as EmojiSet
import com.jaldafen.service.emoji.EmojiCopyManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Importing custom emoji from a zip (EmojiCopyManager.importFromUri running the first commit's
 * parseEmojiZip): each image entry is counted and tallied, a match goes into the vault, the rest
 * count as no match; other files and folders are passed over.
 */
@RunWith(RobolectricTestRunner::class)
class EmojiZipParseCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loop = LoopbackBlossom()
    private val server: MockWebServer get() = loop.server
    /**
     * The png bytes followed by 100 counting bytes, 108 bytes in all; that size is the byte total
     * expected in the tally.
     */
    private val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10) + ByteArray(100) { it.toByte() }
    private val uploads = mutableListOf<RecordedRequest>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Requests are recorded under a lock because the dispatcher runs on server threads;
            // the reply reports the client's own hash back as the stored sha256.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/upload" -> synchronized(uploads) { uploads.add(request) }
                    .let { MockResponse().setBody("""{"sha256":"${request.getHeader("X-SHA-256")}"}""") }
                else -> MockResponse().setResponseCode(404)
            }
        }
        loop.setUp {
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(loop.owner)!!, relayPort = server.port))
        }
    }

    @After
    fun tearDown() = loop.tearDown()

    /**
     * Writes the entries in the given order; a null body gives an entry with no data, used here
     * for the folder entry.
     */
    private fun zip(vararg entries: Pair<String, ByteArray?>): Uri {
        val file = File(context.cacheDir, "emoji.zip")
        ZipOutputStream(file.outputStream()).use { out ->
            for ((name, bytes) in entries) {
                out.putNextEntry(ZipEntry(name))
                if (bytes != null) out.write(bytes)
                out.closeEntry()
            }
        }
        return Uri.fromFile(file)
    }

    @Test
    fun matchedImagesAreSavedAndEveryImageEntryIsTallied() = runBlocking {
        val emojis = EmojiCopyManager(context, loop.blossom, HomeVault(context, loop.store.configFlow), loop.nostr, loop.store, EmojiListLoader(loop.store, loop.nostr, context))
        val address = "30030:${loop.owner}:cats"
        val catUrl = "https://emoji.example/cat.png"
        val set = EmojiSet(address, "Cats", arrayListOf(CustomEmoji("cat", catUrl, address)), loop.owner, null)
        // dog's bytes differ from cat's by one trailing byte, so the two images hash differently
        // and only cat's hash may appear in the upload.
        val uri = zip(
            "pack/" to null,
            "pack/cat.png" to png,
            "pack/dog.png" to png + byteArrayOf(1),
            "pack/readme.txt" to "hello".toByteArray(),
        )

        emojis.importFromUri(uri, listOf(set))

        // Two image entries: the cat matched by its shortcode and was stored, the dog matched nothing.
        assertEquals(Progress(2, 2, Tally(1, 0, 0, 0, 0, 0, 1, 0, png.size.toLong())), emojis.progress.value)
        // single() also fails on more than one upload, so the dog must not have been sent.
        assertEquals(EmojiCopyManager.sha256Hex(png), uploads.single().getHeader("X-SHA-256"))
        assertFalse(emojis.progress.value.running)
    }
}
