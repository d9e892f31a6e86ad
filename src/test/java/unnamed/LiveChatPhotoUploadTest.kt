/*
 * Drives the live stream screen's photo button from the click to the reply text. A mock Blossom
 * mirror accepts PUT uploads, records each body and answers with a URL built from the body's
 * SHA-256. The config points the account's mirror at the mock server and blocks the default and
 * indexer relays. The test clicks "Attach a photo", returns a 4×4 PNG from the picker and polls
 * the UI until an editable field holds a URL on the mirror. It then checks that exactly one upload
 * was made, that it carried the file's bytes and that the reply is the hashed URL.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.LiveStream
import com.jaldafen.relay.HavenBridge
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.Collections
import javax.imageio.ImageIO
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The live chat's photo button: the picked photo goes through the view model's upload (BlossomUploadViewModel.upload,
 * UploadCoroutine) to the account's Blossom mirror, and its hosted URL becomes the reply text.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatPhotoUploadTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()

    @After
    fun stop() {
        closeAllRelayRequests()
        server.shutdown()
    }

    @Test
    fun aPickedPhotoIsUploadedAndItsUrlBecomesTheReply() {
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        server.start()
        val base = server.url("/").toString().trimEnd('/')
        val sent: MutableList<ByteArray> = Collections.synchronizedList(ArrayList())
        // Non-PUT requests get 404. A PUT body is recorded and answered with a JSON url, sha256
        // and size, where the url is the base followed by the hash and ".png".
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method != "PUT") return MockResponse().setResponseCode(404)
                val body = request.body.readByteArray()
                sent += body
                // Lower-case hex SHA-256 of the uploaded body.
                val hash = MessageDigest.getInstance("SHA-256").digest(body).joinToString("") { "%02x".format(it) }
                return MockResponse().setBody("""{"url":"$base/$hash.png","sha256":"$hash","size":${body.size}}""")
            }
        }
        // Uses a freshly generated key pair as the owner, empties the feed relays and blocks the
        // default and indexer relays.
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(
            ownerNpub = HavenBridge.hexToNpub(pubkey)!!, ownerHexKey = secret, feedRelays = emptyList(), blossomMirrors = listOf(base),
            blockedRelays = NostrService.defaultRelays + Nip65RelayListKt.ALL_INDEXER_RELAYS.map { it as String },
        ))
        val out = ByteArrayOutputStream()
        // Encodes a 4×4 RGB image as PNG and writes it to a file the picker result will point to.
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out)
        val picked = File(RuntimeEnvironment.getApplication().filesDir, "chat.png").apply { writeBytes(out.toByteArray()) }
        // A live stream parsed from its tags, with the status set to live.
        val stream = LiveStream.from("ab".repeat(32), 5L, listOf(listOf("d", "show"), listOf("title", "Jam"), listOf("status", "live"), listOf("streaming", "http://127.0.0.1:9/live.mp4")))!!
        var reply = ""

        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent { LiveStreamScreen(stream, "Host", {}, null) }
            frames()
            // Reads every semantics node, including merged ones, from the Compose root of the
            // activity's window.
            fun nodes() = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            (nodes().firstOrNull { "Attach a photo" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
                ?: error(nodes().map { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.toString()))
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            val activity = shadowOf(controller.get())
            // Answers the picker launched by the click with RESULT_OK and the photo file's Uri.
            val request = activity.nextStartedActivityForResult
            activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            // The first editable text that starts with the mirror's base URL, or null while the
            // upload has not finished.
            fun replyText() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.firstOrNull { it.startsWith("$base/") }
            // Polls for up to 20 seconds, advancing frames between checks, and fails with a
            // message if no reply appears.
            val end = System.currentTimeMillis() + 20_000
            while (replyText() == null) {
                check(System.currentTimeMillis() < end) { "the reply did not take the uploaded photo's URL" }
                frames()
                Thread.sleep(20)
            }
            reply = replyText()!!
        }
        // Exactly one upload was made, and its body equals the picked file's bytes.
        assertEquals(1, sent.size)
        assertArrayEquals(picked.readBytes(), sent[0])
        val hash = MessageDigest.getInstance("SHA-256").digest(sent[0]).joinToString("") { "%02x".format(it) }
        assertEquals("$base/$hash.png", reply)
    }
}
