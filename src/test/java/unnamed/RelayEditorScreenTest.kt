package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.widget.startLoopbackRelay
import java.net.InetAddress
import java.util.Collections
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The relay editor: the settings screen's Relays button opens "settings/relays", which lists the account's
 * published relays (a loopback relay, the config's read and write relay, serves its kind 10002; the built-in
 * public relays are blocked); the Write chip takes the write usage off the listed relay, and Save publishes the
 * new relay list to the loopback relay.
 */
@RunWith(RobolectricTestRunner::class)
class RelayEditorScreenTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()

    @After
    fun stop() {
        closeAllRelayRequests()
        server.shutdown()
    }

    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theRelaysButtonOpensTheEditorAndSavePublishesTheEditedList() {
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
        val published: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
        // Not on 127.0.0.1, which counts as the device's own relay and is never one of the account's.
        server.startLoopbackRelay(filters, true, published, InetAddress.getByName("127.0.0.2")) { filter ->
            if (filter["kinds"]!!.jsonArray.map { it.jsonPrimitive.content } == listOf("10002")) listOf(relayList(secret)) else emptyList()
        }
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(
            ownerNpub = HavenBridge.hexToNpub(pubkey)!!, ownerHexKey = secret, feedRelays = listOf(relay), blastrRelays = listOf(relay),
            blockedRelays = NostrService.defaultRelays + Nip65RelayListKt.ALL_INDEXER_RELAYS.map { it as String } + LISTED,
        ))
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            fun nodes() = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            fun click(text: String) = nodes().first { texts(it) == text && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            click("Relays")
            frames()
            assertEquals("settings/relays", router!!.currentDestination?.route)
            // The editor read the account's list from the relay: its relay is listed first, before the config's own.
            val end = System.currentTimeMillis() + 15_000
            while (nodes().none { texts(it) == LISTED }) {
                check(System.currentTimeMillis() < end) { "the editor did not show the account's relay" }
                frames()
                Thread.sleep(20)
            }
            click("Write")
            frames()
            click("Save")
            val saved = System.currentTimeMillis() + 20_000
            while (published.none { it["kind"]!!.jsonPrimitive.content == "10002" }) {
                check(System.currentTimeMillis() < saved) { "no relay list published" }
                frames()
                Thread.sleep(20)
            }
            val list = published.first { it["kind"]!!.jsonPrimitive.content == "10002" }
            assertEquals(pubkey, list["pubkey"]!!.jsonPrimitive.content)
            assertEquals(listOf(listOf("r", LISTED, "read")), list["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } })
        }
    }

    private val relay get() = "ws://127.0.0.2:${server.port}"

    private companion object {
        /** A relay list names wss:// relays only. */
        const val LISTED = "wss://relay.example"
    }

    /** The account's published relay list: one relay (blocked here, so never asked), for reading and writing. */
    private fun relayList(secret: String): String {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000 - 600),
            "kind" to JsonPrimitive(10002),
            "tags" to JsonArray(listOf(JsonArray(listOf(JsonPrimitive("r"), JsonPrimitive(LISTED))))),
            "content" to JsonPrimitive(""),
        ))
        return HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!
    }
}
