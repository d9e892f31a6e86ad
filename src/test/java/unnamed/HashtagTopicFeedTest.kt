package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.widget.startLoopbackRelay
import java.time.Duration
import java.util.Collections
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The hashtag route's notes go through the topic feed: for the author of a note the relay sent, the feed asks the
 * relays for the author's follow list (kind 3), as it screens notes by it.
 */
@RunWith(RobolectricTestRunner::class)
class HashtagTopicFeedTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()
    private val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun theTopicFeedLooksUpTheFollowListOfANotesAuthor() {
        val author = "6".repeat(64)
        val tagged = """{"id":"${"7".repeat(64)}","pubkey":"$author","created_at":100,"kind":1,"tags":[["t","okapi"]],"content":"Okapis at dawn #okapi","sig":"${"0".repeat(128)}"}"""
        server.startLoopbackRelay(filters) { filter ->
            if (filter["#t"]?.jsonArray?.map { it.jsonPrimitive.content } == listOf("okapi")) listOf(tagged) else emptyList()
        }
        val relay = "ws://127.0.0.1:${server.port}/"
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(feedRelays = listOf(relay), inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
        fun followLookup() = synchronized(filters) {
            filters.any { f ->
                f["kinds"]?.jsonArray?.map { it.jsonPrimitive.content } == listOf("3") &&
                    f["authors"]?.jsonArray?.map { it.jsonPrimitive.content } == listOf(author)
            }
        }
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                val navController = rememberNavController()
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                LaunchedEffect(navController) { navController.navigate("hashtag/okapi") }
            }
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
                if (followLookup()) break
            }
            assertTrue(filters.toString(), followLookup())
        }
    }
}
