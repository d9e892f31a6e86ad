/*
 * Drives the app's profile tab inside a Robolectric activity and exercises the profile editor end
 * to end. The first test serves an older kind 0 from a loopback relay that records published
 * events, changes the username, and waits for a new kind 0 to be published. Its content must keep
 * the relay's about and pronouns fields. The second test answers PUT uploads with a URL built from
 * the body's SHA-256, returns a generated PNG as the picker result, and waits for the avatar field
 * to show that URL. Both tests find nodes by their joined text and click them through semantics
 * actions.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import com.jaldafen.widget.startLoopbackRelay
import java.net.InetAddress
import java.util.Collections
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The profile editor: the profile tab's Edit Profile opens "edit_profile", whose fields open on the account's profile; a new username and Save publish a
 * kind 0 to the account's relay that keeps the fields of the relay's kind 0 that the editor doesn't know. A picture picked for the avatar is uploaded to
 * the account's Blossom mirror and its URL fills the avatar field.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditScreenTest {
    /**
     * The app's shared service registry; the config store and nostr service taken from it are the
     * ones the composed screens read.
     */
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    /**
     * Acts as a relay in the first test and as an upload server in the second; shut down after
     * open relay requests are closed.
     */
    private val server = MockWebServer()

    @After
    fun stop() {
        closeAllRelayRequests()
        server.shutdown()
    }

    /**
     * Joins a node's own text with its direct children's text, separated by spaces; deeper
     * descendants are not included.
     */
    private fun label(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.children.flatMap { c ->
            c.config.getOrNull(SemanticsProperties.Text).orEmpty()
        }).joinToString(" ") { it.text }

    @Test
    fun saveSendsTheEditedKind0KeepingTheRelaysOtherFields() {
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
        val published: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
        // Bound to 127.0.0.2. Filters and published events are recorded, and only a filter whose
        // kinds are exactly ["0"] gets the older profile.
        server.startLoopbackRelay(filters, true, published, InetAddress.getByName("127.0.0.2")) { filter ->
            if (filter["kinds"]?.jsonArray?.map { it.jsonPrimitive.content } == listOf("0")) listOf(olderProfile(secret)) else emptyList()
        }
        val relay = "ws://127.0.0.2:${server.port}"
        val config = registry.configStore.get() as ConfigStore2
        // The loopback relay is the only feed and blastr relay, and the default and indexer relays
        // are blocked, so reads and the publish go to it alone.
        config.publishConfig(config.configFlow.value.copy(
            ownerNpub = HavenBridge.hexToNpub(pubkey)!!, ownerHexKey = secret, feedRelays = listOf(relay), blastrRelays = listOf(relay),
            blockedRelays = NostrService.defaultRelays + Nip65RelayListKt.ALL_INDEXER_RELAYS.map { it as String },
        ))
        val nostr = registry.nostrService()
        // The cached profile has name and about but no pronouns, so pronouns in the published
        // content can only come from the relay's kind 0.
        nostr.putProfile(pubkey, FeedProfile(pubkey, name = "old", about = "Rides bikes"))
        nostr.pubkeyRelaysFlow.value = mapOf(pubkey to listOf(relay))

        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                NavHostContent(nav, "profile_tab", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            fun nodes() = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            // Clicks the first node whose joined label equals the text exactly and that has a
            // click action; first throws if there is none.
            fun click(text: String) = nodes().first { label(it) == text && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            click("Edit Profile")
            frames()
            assertEquals("edit_profile", router!!.currentDestination?.route)
            val end = System.currentTimeMillis() + 10_000
            // The editor counts as open once a text field holds the cached name old; check fails
            // after 10 seconds.
            while (nodes().none { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "old" }) {
                check(System.currentTimeMillis() < end) { "the editor did not open on the account's profile" }
                frames()
                Thread.sleep(20)
            }
            // The username field is the first editable node whose label contains Username; its
            // text is replaced with new.
            val username = nodes().first { SemanticsActions.SetText in it.config && label(it).contains("Username") }
            username.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("new"))
            frames()
            click("Save")
            val saved = System.currentTimeMillis() + 20_000
            // Waits up to 20 seconds for any kind 0 to reach the relay's published list.
            while (published.none { it["kind"]!!.jsonPrimitive.content == "0" }) {
                check(System.currentTimeMillis() < saved) { "no kind 0 published" }
                frames()
                Thread.sleep(20)
            }
        }
        val event = published.first { it["kind"]!!.jsonPrimitive.content == "0" }
        assertEquals(pubkey, event["pubkey"]!!.jsonPrimitive.content)
        val content = Json.parseToJsonElement(event["content"]!!.jsonPrimitive.content).jsonObject
        assertEquals("new", content["name"]!!.jsonPrimitive.content)
        assertEquals("Rides bikes", content["about"]!!.jsonPrimitive.content)
        // The editor never showed pronouns, so finding "they" here means the save merged the
        // relay's kind 0.
        assertEquals("they", content["pronouns"]!!.jsonPrimitive.content)
    }

    @Test
    fun aPickedAvatarIsUploadedAndItsUrlFillsTheAvatarField() {
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        // Started before the dispatcher is set so its URL can go into the config; no request
        // arrives until the picked file comes back.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val base = server.url("/").toString().trimEnd('/')
        val sent: MutableList<ByteArray> = Collections.synchronizedList(ArrayList())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only PUT uploads are answered; any other method gets 404.
                if (request.method != "PUT") return MockResponse().setResponseCode(404)
                val body = request.body.readByteArray()
                sent += body
                // Lowercase hex SHA-256 of the body. The reply's URL is base/hash.png, the form
                // the final assertion rebuilds from the bytes sent.
                val hash = MessageDigest.getInstance("SHA-256").digest(body).joinToString("") { "%02x".format(it) }
                return MockResponse().setBody("""{"url":"$base/$hash.png","sha256":"$hash","size":${body.size}}""")
            }
        }
        val config = registry.configStore.get() as ConfigStore2
        // No feed relays, and the mock server is the only Blossom mirror.
        config.publishConfig(config.configFlow.value.copy(
            ownerNpub = HavenBridge.hexToNpub(pubkey)!!, ownerHexKey = secret, feedRelays = emptyList(), blossomMirrors = listOf(base),
            blockedRelays = NostrService.defaultRelays + Nip65RelayListKt.ALL_INDEXER_RELAYS.map { it as String },
        ))
        registry.nostrService().putProfile(pubkey, FeedProfile(pubkey, name = "old"))
        val out = ByteArrayOutputStream()
        // A 4 by 4 RGB PNG written into the app's files directory stands as the picked picture.
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out)
        val picked = File(RuntimeEnvironment.getApplication().filesDir, "avatar.png").apply { writeBytes(out.toByteArray()) }

        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                NavHostContent(rememberNavController(), "profile_tab", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            fun nodes() = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            fun click(text: String) = nodes().first { label(it) == text && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            click("Edit Profile")
            frames()
            click("Change avatar")
            frames()
            // The avatar button starts an activity for a result; the test answers it with
            // RESULT_OK and the picture's file URI, as a picker would.
            val activity = shadowOf(controller.get())
            val request = activity.nextStartedActivityForResult
            activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            fun avatar() = nodes().first { SemanticsActions.SetText in it.config && label(it).contains("Avatar URL") }
                .config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
            val end = System.currentTimeMillis() + 20_000
            // Waits up to 20 seconds for the avatar field to start with the server base.
            while (!avatar().startsWith("$base/")) {
                check(System.currentTimeMillis() < end) { "the avatar field did not take the uploaded picture's URL" }
                frames()
                Thread.sleep(20)
            }
            // Kept in a field because the assertions run after the activity block ends.
            uploaded = avatar()
        }
        // Exactly one upload, carrying the picked file's bytes unchanged.
        assertEquals(1, sent.size)
        assertArrayEquals(picked.readBytes(), sent[0])
        val hash = MessageDigest.getInstance("SHA-256").digest(sent[0]).joinToString("") { "%02x".format(it) }
        assertEquals("$base/$hash.png", uploaded)
    }

    /**
     * Holds the avatar field's final text for assertions outside the activity block; empty until
     * the upload test sets it.
     */
    private var uploaded = ""

    /** The account's kind 0 on the relay, with a field the editor doesn't show. */
    private fun olderProfile(secret: String): String {
        // Dated ten minutes back and signed with the account's secret, so the event's author is
        // the account.
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000 - 600),
            "kind" to JsonPrimitive(0),
            "tags" to kotlinx.serialization.json.JsonArray(emptyList()),
            "content" to JsonPrimitive("""{"name":"old","about":"Rides bikes","pronouns":"they"}"""),
        ))
        return HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!
    }
}
