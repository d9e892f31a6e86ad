/*
 * Opens the "dm_inbox" route in a real activity and waits for the "Messages" title, then writes
 * two conversations into the DM manager's conversations flow. One conversation's only message has
 * its fifth argument false; the other also holds a message with an empty fourth argument and the
 * fifth true. The header must read "Requests (1)", the requests view must show only the first
 * peer's text, and Back must bring the full list back. The helpers walk the unmerged semantics
 * tree and click nodes through their OnClick action.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The DM list's header (ComposeUtils2.MessageRequestsHeader) from the start: on the "dm_inbox"
 * route it counts the conversations the account hasn't answered as requests; Requests lists only
 * those under "Message requests", and Back returns to all the messages.
 */
@RunWith(RobolectricTestRunner::class)
class DmRequestsHeaderTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry

    /**
     * Pre-order walk that takes this node's Text values and then every descendant's, so a
     * clickable still matches a label drawn by one of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Each pass advances the main looper's clock by 50 ms and sleeps 20 ms; after ten seconds it
     * returns even if done() is still false, which leaves the failure to the next assertion.
     */
    private fun framesUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }

    private fun click(node: SemanticsNode, label: String): Boolean {
        // Because find checks children first, the match is the deepest clickable whose subtree
        // holds the label, not an outer clickable that also contains it; the method returns false
        // when no node matches.
        val target = find(node) { SemanticsActions.OnClick in it.config && (label in texts(it) || label in descriptions(it)) } ?: return false
        target.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }

    /**
     * Post-order: the first child subtree with a match wins, and the node itself is tested only
     * when none of its descendants match.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, test) } ?: node.takeIf(test)

    @Test
    fun requestsListTheUnansweredConversations() {
        val dm = registry.directMessageManager.get() as DirectMessageManager
        val stranger = "aa".repeat(32)
        val friend = "bb".repeat(32)
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                val navController = rememberNavController()
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                LaunchedEffect(navController) { navController.navigate("dm_inbox") }
            }
            // Kept as a lambda so that every call reads the semantics tree as it stands after the
            // latest frames.
            val root = { root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
            // Waiting for the title first ensures the list is composed before the conversations
            // change under it.
            framesUntil { "Messages" in texts(root()) }
            dm.conversations.value = listOf(
                DMConversation(1, stranger, listOf(DMMessage("1", "hi, do we know each other?", 100L, stranger, false, false))),
                DMConversation(0, friend, listOf(DMMessage("2", "see you", 100L, friend, false, false), DMMessage("3", "sure", 101L, "", true, false))),
            )
            framesUntil { "Requests (1)" in texts(root()) }
            // Before Requests is opened, the friend's conversation shows through either of its two
            // messages; each assertion passes the visible text as its failure message.
            assertTrue(texts(root()).toString(), "see you" in texts(root()) || "sure" in texts(root()))

            assertTrue(texts(root()).toString(), click(root(), "Requests (1)"))
            framesUntil { "Message requests" in texts(root()) }
            assertTrue(texts(root()).toString(), "hi, do we know each other?" in texts(root()))
            // The friend's conversation stays out of the requests list.
            assertFalse(texts(root()).toString(), "sure" in texts(root()))

            assertTrue(texts(root()).toString(), click(root(), "Back"))
            framesUntil { "Messages" in texts(root()) && "sure" in texts(root()) }
            assertTrue(texts(root()).toString(), "Messages" in texts(root()))
        }
    }
}
