/*
 * Drives the composer's real Compose UI inside a Robolectric activity. It starts the nav host,
 * navigates to the composer route and takes the Hilt view model of that back-stack entry. It then
 * types and taps through semantics actions instead of touch events. frames() runs after each
 * action so that recomposition and pending work finish before the next tree lookup.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.data.model.FeedProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A mention picked in the composer: typing "@al" and tapping the suggestion puts "@alice" in the
 * text and runs the mention jobs (MentionSender): the key is remembered and its name looked up.
 */
@RunWith(RobolectricTestRunner::class)
class ComposerMentionPickTest {
    /**
     * Flattens the semantics tree depth-first, placing each node before its children's subtrees,
     * so searches also reach nested nodes.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Test
    fun aPickedMentionIsRememberedWithItsName() {
        // A 64-character hex string, the length of a public key.
        val alice = "a".repeat(64)
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                // The nav host starts on settings, and the composer is reached afterwards by
                // navigating.
                NavHostContent(nav, "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // router is only assigned inside setContent, so it is non-null only after the first
            // frames() has composed.
            router!!.navigate(ComposeNote.build(null, null, null, ""))
            frames()
            val entry = router!!.currentBackStackEntry!!
            // Using the back-stack entry as owner returns the same view model instance that the
            // composer screen holds.
            val model = ViewModelProvider(entry, androidx.hilt.navigation.HiltViewModelFactory(controller.get(), entry.defaultViewModelProviderFactory))
                .get(NoteComposerViewModel::class.java)
            // Seeding the profile map gives the "@al" prefix a profile whose name can be
            // suggested.
            model.accountSession.profilesFlow.value = mapOf(alice to FeedProfile(alice, name = "alice"))
            fun nodes() = all(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            // The text field is the first node that accepts SetText.
            val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hi @al"))
            frames()
            // The suggestion row is a clickable node with some descendant text containing the
            // seeded name. all(n) includes n itself, so a row that carries the text directly also
            // matches.
            val row = nodes().first { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains("alice") } }
            }
            row.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // The name lookup may finish asynchronously, so this polls up to 20 times with 50 ms
            // sleeps, about one second, before the asserts run.
            repeat(20) { if (model.mentionJobs.names.value[alice] == null) { Thread.sleep(50); frames() } }
            assertEquals(listOf(alice), model.mentionJobs.configStore.recent.value)
            assertNotNull(model.mentionJobs.names.value[alice])
            assertEquals("alice", model.mentionJobs.names.value[alice])
            assertEquals(true, (model.textState.value as String).contains("@alice"))
        }
    }
}
