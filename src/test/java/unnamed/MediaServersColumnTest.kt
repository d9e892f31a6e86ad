/*
 * Renders ComposeScreenLambda3 directly inside a Robolectric ComponentActivity with hand-made
 * state holders. It then reads the semantics tree to confirm each section's text and to fire the
 * first clickable Check. The waiting-posts state is seeded from a PostRetryQueue holding one note,
 * so the header shows a count of one. The checker runs on its own IO scope, which is cancelled at
 * the end so no check outlives the test.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.QueuedMediaPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The media servers column (ComposeScreenLambda3 kind 1) drawn once, and its selected server's check. */
@RunWith(RobolectricTestRunner::class)
class MediaServersColumnTest {
    /**
     * Joins all text entries of a node with spaces; a node with no text gives the empty string.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theColumnShowsItsSectionsAndTheCheckButtonChecksTheSelectedServer() {
        val (config, service) = walletTestServices(RuntimeEnvironment.getApplication())
        val queue = PostRetryQueue(service) { true }
        queue.waitingPosts.value = listOf(QueuedMediaPost(accountNpub = null, content = "a waiting note", media = emptyList()))
        val vm = MediaServersViewModel(config, queue)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val checker = ServerChecker(scope)
        // Only the recorded URL is asserted below, not whether anything answers on this port.
        val server = "http://127.0.0.1:1"
        // The server string fills the server list and two of the state holders; the seeded waiting
        // list and the "a notice" string feed texts that the loop below looks for.
        val column = ComposeScreenLambda3(
            vm, checker, listOf(server), {}, { _: Any? -> }, mutableStateOf(server), mutableStateOf(ServerStatusList()),
            mutableStateOf(queue.waitingPosts.value), mutableStateOf(server), mutableStateOf(ServerStatusList()),
            mutableStateOf("a notice"), AppColors(), mutableStateOf(""),
        )
        try {
            withActivity(ComponentActivity::class.java) { controller ->
                val activity = controller.get()
                // The lambda is called with zero padding, the current composer and 0 as its last
                // argument.
                activity.setContent { column.invoke(PaddingValues(0.dp), currentComposer, 0) }
                // Composition has to run before the semantics tree holds any nodes to read.
                frames()
                // Passing true asks for merged nodes, so the texts of a merged row can appear
                // together in one node.
                val nodes = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
                // Each text has to match a whole node exactly, e.g. "Waiting to send (1)" for the
                // single seeded post.
                for (text in listOf("Waiting to send (1)", "Selected: $server", "Not checked yet", "a notice", "ADDITIONAL BLOSSOM SERVERS", server)) {
                    assertNotNull(text, nodes.firstOrNull { texts(it) == text })
                }
                // The first "Check" is the selected server's row (DispatchingLambda 19).
                nodes.first { texts(it) == "Check" && SemanticsActions.OnClick in it.config }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                // A single status entry, for the selected server, shows that the click started a
                // check.
                assertEquals(listOf(server), checker.statuses.value.entries.map { it.url })
            }
        } finally {
            scope.cancel()
        }
    }
}
