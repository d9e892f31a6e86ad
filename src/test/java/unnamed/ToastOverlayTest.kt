/*
 * Launches MainActivity under RelayStatusBarTest.ZapsOnlyApp and shows a toast through the
 * ToastManager from the app's service registry. It then finds the toast in the merged Compose
 * semantics tree of the window's decor view, with frames() called after each change. A tap on the
 * toast's OnClick action must remove its text from the tree.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's overlay (VaultScreenUtilsKt.overlay in MainScreenKt.AppContent): a toast that the graph's
 * ToastManager shows appears over the feed, a tap dismisses it, and the tab bar's measured height is kept
 * (DensityConverter2 1 into DefaultSpacingHolder).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RelayStatusBarTest.ZapsOnlyApp::class)
class ToastOverlayTest {
    /**
     * Joins every Text value of a node with spaces. A node without text gives "".
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun aToastShowsOverTheMainScreenAndATapDismissesIt() {
        withActivity(MainActivity::class.java) { controller ->
            frames()
            val app = RuntimeEnvironment.getApplication() as JaldaFenApp
            val toasts = app.serviceRegistry.toastManager.get() as ToastManager
            // The 60 s duration keeps the toast from timing out during the test, so only the tap
            // can remove it.
            toasts.show("Relay list saved", ToastTone.WARNING, 60_000L)
            frames()
            fun nodes() = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            // A node must match both the text and an OnClick action. If none matches, error lists
            // every node's text.
            val toast = nodes().firstOrNull { texts(it) == "Relay list saved" && SemanticsActions.OnClick in it.config }
                ?: error(nodes().map { texts(it) }.toString())
            // The measured spacing must already be above zero while the toast shows.
            assertTrue((DefaultSpacingHolder.defaultSpacing.value as androidx.compose.ui.unit.Dp).value > 0f)
            toast.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertTrue(nodes().none { texts(it) == "Relay list saved" })
        }
    }
}
