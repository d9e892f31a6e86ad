/*
 * Renders a two-option poll inside a Robolectric activity and checks the percentages and vote
 * count drawn once its answers arrive from a loopback relay named in the poll's relay tags. The
 * loopback relay returns three signed kind 1018 answers, but only for a filter whose kinds are
 * exactly [1018]. The test then pumps the main looper until "3 votes" appears or the retry rounds
 * run out.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.NIP88Poll
import com.jaldafen.relay.HavenBridge
import com.jaldafen.widget.startLoopbackRelay
import java.time.Duration
import java.util.Collections
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A poll note's body (PollRenderer.renderPoll, as the note cards draw it) tallies the poll's answers from its relay
 * (a loopback relay named in the poll's relay tags): each option shows its share of the voters.
 */
@RunWith(RobolectricTestRunner::class)
class PollRendererTest {
    /**
     * One mock server per test instance, shut down after each test by stop.
     */
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Collects a node's text and then the text of all its descendants, depth first; a node without
     * a Text property adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Signs one answer with a freshly generated key, so each answer counts as a separate voter. It
     * carries an e tag naming the poll and a response tag naming the picked option id. The secret
     * is the part before the colon in the generated key pair string.
     */
    private fun answer(pollId: String, pick: String, at: Long): String {
        val secret = HavenBridge.generateKeyPair()!!.split(":")[0]
        val tags = listOf(listOf("e", pollId), listOf("response", pick))
        return HavenBridge.mineAndSignEvent(JsonObject(mapOf(
            "created_at" to JsonPrimitive(at), "kind" to JsonPrimitive(1018),
            "tags" to JsonArray(tags.map { t -> JsonArray(t.map(::JsonPrimitive)) }), "content" to JsonPrimitive(""),
        )).toString(), secret, 0, 1)!!
    }

    @Test
    fun thePollsAnswersFromItsRelayAreTalliedPerOption() {
        val pollId = "9".repeat(64)
        // Two answers pick a and one picks b, so Tea gets 2 of 3, shown rounded as 67%, Coffee
        // gets 1 of 3 (33%), and there are 3 votes in all.
        val answers = listOf(answer(pollId, "a", 100), answer(pollId, "a", 101), answer(pollId, "b", 102))
        val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
        // Every filter is recorded, and only a filter whose kinds serialize to exactly [1018] gets
        // the answers; any other request gets nothing.
        server.startLoopbackRelay(filters) { filter -> if (filter["kinds"].toString() == "[1018]") answers else emptyList() }
        val relay = "ws://127.0.0.1:${server.port}/"
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.configStore.get() as ConfigStore2
        // The loopback relay becomes both feed and inbox relay while the default relays are
        // blocked.
        config.publishConfig(config.configFlow.value.copy(feedRelays = listOf(relay), inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
        val poll = NIP88Poll.Poll(pollId, "8".repeat(64), "Tea or coffee?", listOf(NIP88Poll.Option("a", "Tea"), NIP88Poll.Option("b", "Coffee")),
            NIP88Poll.PollType.SINGLE, null, listOf(relay))
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent { renderPoll(poll, false, null, null, null) }
            var shown: List<String> = emptyList()
            // Each round advances the main looper 50 ms and sleeps 20 ms of real time for the
            // relay work to land, for up to 150 rounds; the loop stops as soon as the count is
            // drawn.
            for (i in 0 until 150) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
                shown = texts(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                if ("3 votes" in shown) break
            }
            assertTrue(shown.toString(), listOf("Tea", "67%", "Coffee", "33%", "3 votes").all { it in shown })
        }
    }
}
