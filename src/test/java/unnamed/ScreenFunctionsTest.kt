/*
 * Brings up NavHostContent on the "feed" route inside a Robolectric EntryActivity. The feed
 * repository is taken from the application's service registry and seeded before composition. The
 * tests read the semantics tree directly: texts gathers every node's text, and clickableHolding
 * finds the clickable node that holds a given text. The second test taps a note through its
 * OnClick action and checks the route and argument on the captured NavHostController.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedNote
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Seeing the feed: the main screen's "feed" route shows the feed screen over the service graph's feed repository. */
@RunWith(RobolectricTestRunner::class)
class ScreenFunctionsTest {
    /**
     * Depth first: a node's own text entries come before those of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun theFeedRouteShowsTheFeedsNotes() {
        val feed = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.feedRepository()
        // The repository holds a note before the route comes up, so the feed controller starts no load of its own.
        val author = "ab".repeat(32)
        // Seeding feedNotes before composition gives the screen a note to show without any relay.
        feed.feedNotes.value = listOf(FeedNote("c1".repeat(32), author, "hello from the feed", emptyList(), Date(), 1))
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                // Starts the nav host at "feed" with every other argument null, calling it with
                // the current composer and 0.
                NavHostContent(rememberNavController(), "feed", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()

            // Reads the unmerged tree, so texts inside nodes whose semantics merge into a
            // clickable parent are still found.
            val shown = texts(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            assertTrue(shown.toString(), "hello from the feed" in shown)
            // The author is shown by the first 8 characters of the key.
            assertTrue(shown.toString(), author.take(8) in shown)
        }
    }

    /**
     * Children are searched first, so the deepest clickable node that holds the text is returned,
     * not an ancestor.
     */
    private fun clickableHolding(node: SemanticsNode, text: String): SemanticsNode? {
        node.children.forEach { child -> clickableHolding(child, text)?.let { return it } }
        return if (SemanticsActions.OnClick in node.config && text in texts(node)) node else null
    }

    @Test
    fun aTappedNoteOpensItsThread() {
        val feed = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.feedRepository()
        val id = "d1".repeat(32)
        feed.feedNotes.value = listOf(FeedNote(id, "ab".repeat(32), "open me", emptyList(), Date(), 1))
        // The thread the tap opens asks no built-in public relay.
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.configStore.get() as ConfigStore2
        // Blocks every default relay, so opening the thread cannot reach a public relay.
        config.publishConfig(config.configFlow.value.copy(blockedRelays = NostrService.defaultRelays))
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                NavHostContent(nav, "feed", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()

            val note = clickableHolding(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode, "open me")
            // Invokes the node's click action directly instead of dispatching touch events.
            note!!.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // The thread opens on the "note/{noteId}" pattern, with the tapped note's id as its
            // argument.
            assertEquals("note/{noteId}", router!!.currentDestination?.route)
            assertEquals(id, router!!.currentBackStackEntry?.arguments?.getString("noteId"))
        }
    }
}
