/*
 * Opens the compose route built by ComposeNote.build inside a real activity and checks that the
 * composer's view model and the on-screen text both carry the route's reply id and text. The test
 * hosts NavHostContent in the activity, keeps its NavHostController outside the composition to
 * navigate, then takes the view model from the current back stack entry through Hilt's factory.
 * Screen text is checked by walking the semantics tree from the window's root.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Writing a note: the compose button's and the deep links' route (ComposeNote.build) opens the note
 * composer over the entry's NoteComposerViewModel from ku1, with the route's text and reply.
 */
@RunWith(RobolectricTestRunner::class)
class NoteComposeScreenTest {
    /**
     * Collects every Text and EditableText value depth first: a node's own texts, then its
     * children's in order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty() +
            node.children.flatMap { texts(it) }

    @Test
    fun theComposeRouteOpensTheComposerWithTheRoutesTextAndReply() {
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                // The controller is kept in router, so the test can navigate and read the back
                // stack after the composable has run.
                val nav = rememberNavController()
                router = nav
                // NavHostContent is given "settings" as its start route, with nulls for the
                // remaining arguments, and is invoked directly with the current composer.
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            // frames() runs after setting content and again after navigating, before any
            // destination or view model is read.
            frames()
            // Reply id "abc123" and text "Hello there"; the two nulls in the middle are passed as
            // they stand.
            router!!.navigate(ComposeNote.build("abc123", null, null, "Hello there"))
            frames()
            assertEquals(NavHostContent.ROUTES[12], router!!.currentDestination?.route)
            val entry = router!!.currentBackStackEntry!!
            // A ViewModelProvider over the same back stack entry returns the NoteComposerViewModel
            // already stored for that entry, so the values checked are the ones the screen holds.
            val model = ViewModelProvider(entry, androidx.hilt.navigation.HiltViewModelFactory(controller.get(), entry.defaultViewModelProviderFactory))
                .get(NoteComposerViewModel::class.java)
            assertEquals("abc123", model.replyToId)
            assertEquals("Hello there", model.textState.value)
            val owner = root(controller.get().window.decorView)!!
            val shown = texts(owner.semanticsOwner.unmergedRootSemanticsNode)
            // The drawn text must include the route's text, the "Post" button label and
            // "Replying", shown because a reply id was given.
            assertTrue(shown.toString(), shown.containsAll(listOf("Hello there", "Post", "Replying")))
        }
    }
}
