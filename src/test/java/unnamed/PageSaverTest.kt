package unnamed

import com.jaldafen.data.model.PostingAccount
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Keeping a private copy of a shared page or file: the shared item read from the share queue and handed to PrivateCopyManager. */
@RunWith(RobolectricTestRunner::class)
class PageSaverTest {
    private val loop = LoopbackBlossom()
    private val context get() = loop.context
    private lateinit var saver: PageSaver
    private val lock get() = PostingAccount.Lock("npub", loop.owner)

    @Before
    fun setUp() {
        loop.setUp()
        saver = PageSaver(context, PrivateCopyManager(context, loop.store, loop.nostr, loop.blossom, EventBus(context, loop.store)), loop.nostr)
    }

    @After
    fun tearDown() = loop.tearDown()

    private fun share(url: String? = null, text: String? = null, files: List<ShareFile> = emptyList()) =
        AccountKey("d1", 0L, PaymentKind.BOOKMARK, null, ShareSourceData(url, "A page", text, null, null, emptyList<String>()), files, emptyMap())

    /** A file of [size] bytes in the claimed draft's folder of the share queue. */
    private fun sharedFile(size: Long): ShareFile {
        val file = File(context.filesDir, "share_claimed/files/d1/page.pdf")
        file.parentFile!!.mkdirs()
        RandomAccessFile(file, "rw").use { it.setLength(size) }
        return ShareFile("page.pdf", "application/pdf", size, "files/d1/page.pdf")
    }

    @Test
    fun aSharedFileGoesToThePrivateCopyManager() = runBlocking {
        // The file is read and handed on; with no vault running on the device, the manager has nowhere to keep it.
        val result = saver.savePagePdf(share(files = listOf(sharedFile(16))), lock)
        assertEquals("Your vault isn't running on this device, so there's nowhere private to keep it.", result)
        assertEquals("Encrypting and saving\u2026", saver.status.value)
    }

    @Test
    fun nothingToKeepAMissingFileOrOneTooBigStopsWithItsMessage() = runBlocking {
        assertEquals("Nothing to keep.", saver.savePagePdf(share(text = "no link here"), lock))
        val missing = ShareFile("gone.pdf", "application/pdf", 1, "files/d1/gone.pdf")
        assertEquals("The shared file is missing.", saver.savePagePdf(share(files = listOf(missing)), lock))
        assertEquals("Too big for a private copy (100 MB at most).", saver.savePagePdf(share(files = listOf(sharedFile(100_000_001L))), lock))
    }

    @Test
    fun theLinkIsTheSharedUrlOrTheFirstLinkInTheText() {
        assertEquals("https://example.com/a", PageSaver.pageTitle(share(url = "  https://example.com/a  ")))
        assertEquals("https://example.org/b", PageSaver.pageTitle(share(url = "not a link", text = "see https://example.org/b, and https://x.y")))
        assertNull(PageSaver.pageTitle(share(text = "nothing")))
    }
}
