package unnamed

import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1 (uploading media to Blossom), the photo post: the picked JPEG is copied, its metadata and
 * location stripped (the orientation kept), hashed and uploaded; the mirror's URL, the hash of the
 * bytes sent and the shown size go into the queued media record, and the working copies are gone.
 * With no outside server the post is refused with a message that says so.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoPostUploadTest {
    private val loop = LoopbackBlossom()
    private val mirror = MockWebServer()

    @Before
    fun setUp() = loop.setUpOnRelayPort()

    @After
    fun tearDown() {
        mirror.shutdown()
        loop.tearDown()
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** The composer with only what the photo upload reads (its context, account session and Blossom service). */
    private fun composer(): NoteComposerViewModel {
        val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = unsafeField.get(null) as sun.misc.Unsafe
        val model = unsafe.allocateInstance(NoteComposerViewModel::class.java) as NoteComposerViewModel
        for ((name, value) in listOf("context" to loop.context, "accountSession" to loop.nostr, "blossomService" to loop.blossom)) {
            NoteComposerViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.set(model, value)
        }
        return model
    }

    /** An 8 x 4 JPEG, taken turned (orientation 6), with a location and a camera make. */
    private fun pickedPhoto(): Uri {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "jpg", out)
        val file = File(loop.context.filesDir, "picked.jpg").apply { writeBytes(out.toByteArray()) }
        ExifInterface(file).apply {
            setLatLong(52.37, 4.89)
            setAttribute(ExifInterface.TAG_MAKE, "Cam")
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        return Uri.fromFile(file)
    }

    private fun attachment(uri: Uri) =
        Attachment("a1", uri, "image/jpeg", false, null, false, 0f, "alt", null, null, null, null)

    private fun workingCopies() = loop.context.cacheDir.listFiles { _, name -> name.startsWith("upload_") }!!.toList()

    @Test
    fun aPhotoIsStrippedHashedAndUploaded() = runBlocking {
        mirror.start()
        val base = mirror.url("/").toString().trimEnd('/')
        loop.store.publishConfig(loop.store.configFlow.value.copy(blossomMirrors = listOf(base)))
        loop.server.enqueue(MockResponse().setResponseCode(200))
        // The mirror answers with the hash of whatever it was sent.
        mirror.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest): MockResponse {
                val body = request.body.readByteArray()
                if (request.method != "PUT") return MockResponse().setResponseCode(404)
                sent = body
                val hash = sha256(body)
                return MockResponse().setBody("""{"url":"$base/$hash","sha256":"$hash","size":${body.size}}""")
            }
        }
        val lock = Accounts.postingLock(loop.nostr)

        val result = PhotoPostUpload(composer(), attachment(pickedPhoto()), lock, false) { it }.invoke()

        val success = result as UploadSuccess
        val bytes = sent!!
        val hash = sha256(bytes)
        assertEquals(hash, success.media.hash)
        assertEquals("$base/$hash", success.media.url)
        assertEquals("image/jpeg", success.media.type)
        assertEquals(lock.hex, success.ownerHex)
        assertFalse(success.preexisting)
        // Shown turned: 4 wide, 8 high.
        assertEquals(4, success.media.width)
        assertEquals(8, success.media.height)
        val sentFile = File(loop.context.filesDir, "sent.jpg").apply { writeBytes(bytes) }
        val exif = ExifInterface(sentFile)
        assertNull(exif.latLong)
        assertNull(exif.getAttribute(ExifInterface.TAG_MAKE))
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
        assertTrue(workingCopies().isEmpty())
    }

    @Volatile private var sent: ByteArray? = null

    @Test
    fun withNoOutsideServerThePostIsRefused() = runBlocking {
        loop.server.enqueue(MockResponse().setResponseCode(200))
        val result = PhotoPostUpload(composer(), attachment(pickedPhoto()), Accounts.postingLock(loop.nostr), false) { it }.invoke()
        assertTrue((result as UploadFailure).message.contains("no outside media server is set up"))
        assertTrue(workingCopies().isEmpty())
    }

    @Test
    fun onlyAJpegIsTranscoded() {
        assertTrue(JpegTranscoder.isJpegMime("IMAGE/JPEG"))
        assertFalse(JpegTranscoder.isJpegMime("image/png"))
        val text = File(loop.context.filesDir, "a.txt").apply { writeText("not a picture") }
        assertFalse(JpegTranscoder.stripJpeg(text, File(loop.context.filesDir, "b.jpg")))
    }
}
