package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import com.jaldafen.MainActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screen's compose button: off the tab routes (here the trust web, "wot") the account bar
 * carries it, and a tap opens the note composer (NavigationAction 14, the "compose?…" route).
 */
@RunWith(RobolectricTestRunner::class)
class ComposeButtonTest {
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { texts(it) }

    /** The deepest node under [node] that can be clicked and holds [label] (a text or a description). */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }

    /** Runs frames, each laying the main screen out as a drawn frame does, until [label] shows (five seconds at most). */
    private fun layOutUntil(owner: androidx.compose.ui.node.RootForTest, label: String) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            owner.measureAndLayoutForTest()
            if (label in texts(owner.semanticsOwner.unmergedRootSemanticsNode)) return
        }
    }

    @Test
    @Config(application = MainScreenKtTest.SetUpApp::class)
    fun theComposeButtonOpensTheNoteComposer() {
        withActivity(MainActivity::class.java) { controller ->
            val owner = root(controller.get().window.decorView)!!
            val root = { owner.semanticsOwner.unmergedRootSemanticsNode }
            layOutUntil(owner, "WoT")
            clickable(root(), "WoT")!!.config[SemanticsActions.OnClick].action!!.invoke()
            layOutUntil(owner, "Compose new post")
            clickable(root(), "Compose new post")!!.config[SemanticsActions.OnClick].action!!.invoke()
            layOutUntil(owner, "Cancel")
            // The composer's top bar: its Cancel and Post buttons.
            assertTrue(texts(root()).toString(), texts(root()).containsAll(listOf("Cancel", "Post")))
        }
    }
}
