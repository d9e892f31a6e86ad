/*
 * Runs the composer route inside EntryActivity with the app's real service registry and checks
 * that the account's emoji library arrives from a loopback relay. Two key pairs are generated. The
 * account signs a kind-10030 list with one emoji and an a tag naming a cats set, and a second
 * author signs that kind-30030 set. The relay answers a filter only when its kinds and its author
 * or d tag match, and it records every filter it receives. The config points the feed and inbox
 * relays at this server and lists NostrService.defaultRelays as blocked.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.widget.startLoopbackRelay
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
 * Job "Custom emoji: library": opening the note composer (the compose button's route) loads the
 * account's emoji library from its relay (a loopback relay, the built-in public relays blocked): the
 * kind-10030 list's own emoji and the kind-30030 set that it names.
 */
@RunWith(RobolectricTestRunner::class)
class EmojiLibraryStartTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()
    private val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Assembles the unsigned event JSON with created_at 100 and empty content, then has
     * HavenBridge sign it with the given secret.
     */
    private fun signed(secret: String, kind: Int, tags: List<List<String>>): String {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(100), "kind" to JsonPrimitive(kind), "content" to JsonPrimitive(""),
            "tags" to JsonArray(tags.map { t -> JsonArray(t.map(::JsonPrimitive)) }),
        ))
        return HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!
    }

    private fun strings(filter: JsonObject, name: String) = filter[name]?.jsonArray?.map { it.jsonPrimitive.content }

    @Test
    fun theComposerLoadsTheAccountsEmojiLibraryAndItsSetFromTheRelays() {
        // generateKeyPair returns one string with the secret and the public key joined by a colon.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val (setSecret, setAuthor) = HavenBridge.generateKeyPair()!!.split(":")
        // The a tag names the set as kind:author:d, which matches the cats d tag that the relay's
        // set branch requires.
        val library = signed(secret, 10030, listOf(listOf("emoji", "wave", "https://img.example/wave.png"), listOf("a", "30030:$setAuthor:cats")))
        val set = signed(setSecret, 30030, listOf(listOf("d", "cats"), listOf("emoji", "cat", "https://img.example/cat.png")))
        server.startLoopbackRelay(filters) { filter ->
            when (strings(filter, "kinds")) {
                listOf("10030") -> if (strings(filter, "authors") == listOf(pubkey)) listOf(library) else emptyList()
                listOf("30030") -> if (strings(filter, "#d") == listOf("cats")) listOf(set) else emptyList()
                else -> emptyList()
            }
        }
        val relay = "ws://127.0.0.1:${server.port}/"
        val config = registry.configStore.get() as ConfigStore2
        // The secret goes into ownerHexKey and the npub of the public key into ownerNpub.
        config.publishConfig(config.configFlow.value.copy(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, ownerHexKey = secret,
            feedRelays = listOf(relay), inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
        val loader = registry.emojiListLoader.get() as EmojiListLoader

        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                val navController = rememberNavController()
                // The nav host starts on the feed route; the launched effect then runs
                // NavigationAction 14 once the controller exists.
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                LaunchedEffect(navController) { NavigationAction(navController, 14).invoke() }
            }
            // Idles the main looper until at least one set is present in the loader's library.
            idleMainUntil { loader.library.value.sets.isNotEmpty() }
        }

        val loaded = loader.library.value
        assertEquals(pubkey, loaded.owner)
        // Library entries have no static type here, so each is cast to CustomEmoji to read its
        // shortcode.
        assertEquals(listOf("wave"), loaded.single.map { (it as com.jaldafen.service.CustomEmoji).shortcode })
        assertEquals(listOf("cat"), loaded.sets.flatMap { (it as com.jaldafen.service.`EmojiListRepository$EmojiSet`).emojis }.map { (it as com.jaldafen.service.CustomEmoji).shortcode })
    }
}
