/*
 * Drives the search screen under Robolectric. The test seeds the Nostr service's profile map and
 * the feed's note map, then types a query into a SearchController and waits until the controller
 * reports that query. It then reads the rendered Compose semantics tree to check both result
 * sections and their counts, and taps a note row and a profile row. The controller's work runs on
 * a shared IO scope that is cancelled after each test, so none of its jobs outlive the test.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The "search" route's screen lists a search's results through the search page's own list (SearchPageLambda stage 5). */
@RunWith(RobolectricTestRunner::class)
class SearchPageResultsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val nostr = services.second
    private val feed = walletTestFeed(context, services.first, nostr)
    /**
     * With a SupervisorJob, a failing child job does not cancel its siblings. stop() cancels the
     * whole scope once the test ends.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val alice = "a".repeat(64)
    private val bob = "b".repeat(64)

    @After
    fun stop() = scope.cancel()

    /**
     * Joins every Text entry of a node with single spaces. A node with no text gives "", so any
     * node can be compared against a plain label.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theResultsShowBySectionAndATappedNoteOpensIt() {
        nostr.profilesFlow.value = mapOf(alice to FeedProfile(alice, name = "alice"), bob to FeedProfile(bob, name = "bob"))
        feed.notesById.value = mapOf("n1" to FeedNote("n1", bob, "hello alice", emptyList(), Date(1_000L), 1))
        val controller = SearchController(scope, nostr, feed)
        val opened = mutableListOf<String>()
        withActivity(EntryActivity::class.java) { activity ->
            activity.get().setContent { searchScreen(controller, { opened += "profile/$it" }, { opened += "note/$it" }, {}) }
            controller.onQueryTyped("alice", true)
            // Waits up to 5 seconds for resultsQuery to emit "alice". Only then are frames drawn
            // and the tree read, so the assertions see the page for this query.
            runBlocking { withTimeout(5_000) { controller.resultsQuery.first { it == "alice" } } }
            frames()
            val nodes = root(activity.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            val shown = nodes.map { texts(it) }
            // With "People (1)", only one profile is listed. The "bob" text must therefore come
            // from the note row, whose body "hello alice" matches the query.
            assertTrue(shown.toString(), shown.containsAll(listOf("People (1)", "Notes (1)", "People · 1", "Notes · 1", "alice", "bob", "hello alice")))
            // Only nodes with an OnClick action are chosen. The same text can also sit on a child
            // node that is not clickable, and first() would otherwise pick that node.
            nodes.first { texts(it) == "hello alice" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            nodes.first { texts(it) == "bob" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // The note tap is recorded first because it was invoked first. The profile route
            // carries the full 64-character key.
            assertEquals(listOf("note/n1", "profile/$bob"), opened)
        }
    }
}
