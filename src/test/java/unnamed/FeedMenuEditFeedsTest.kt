/*
 * Opens MainActivity, goes from the "Switch feeds" menu to Edit Feeds, hides the music mode,
 * checks that it has left both the stored settings and menuModes, then closes the editor with
 * Done. The helpers find clickable semantics nodes across all windows, newest first, running the
 * main looper one task at a time, and invoke the OnClick action directly. After the test, default
 * settings are saved back because FeedMenuSettings keeps its state outside the activity.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.MainActivity
import com.jaldafen.data.model.FeedMenuSettings
import com.jaldafen.data.model.FeedMode
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The feed menu's Edit Feeds (StateResetAction 0 over the feed screen's StateHolder) opens the
 * feeds editor; taking the music feed out there takes it out of the mode menu, and Done closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class FeedMenuEditFeedsTest {
    /**
     * The node's own text followed by that of all its descendants, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.map { it as View }
    }

    /**
     * Reversed so the newest window, usually the open popup, is searched first; `true` asks for
     * the merged tree.
     */
    private fun nodes(): List<SemanticsNode> =
        windows().reversed().mapNotNull { root(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * After 20000 tasks it returns without failing, leaving the assertions that follow to report
     * it.
     */
    private fun stepUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 20000) {
            if (done()) return
            looper.runOneTask()
        }
    }

    private fun clickable(match: (SemanticsNode) -> Boolean) = nodes().firstOrNull { SemanticsActions.OnClick in it.config && match(it) }

    private fun click(what: String, match: (SemanticsNode) -> Boolean) {
        stepUntil { clickable(match) != null }
        // On failure the message lists the texts of every node found.
        val node = clickable(match) ?: error("$what: " + nodes().map { texts(it) })
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun shows(text: String) = nodes().any { texts(it).contains(text) }

    @After
    fun resetMenu() {
        // Saves an empty Stored value, so the music mode is not hidden for the next test.
        FeedMenuSettings.save(FeedMenuSettings.Stored())
    }

    @Test
    fun editFeedsTakesAModeOutOfTheMenu() {
        withActivity(MainActivity::class.java) {
            frames()
            click("Switch feeds") { it.config[SemanticsActions.OnClick].label == "Switch feeds" }
            click("Edit Feeds") { texts(it) == listOf("Edit Feeds") }
            // Matched by the click action's label, "Hide " followed by the mode's display name.
            click("Hide music") { it.config[SemanticsActions.OnClick].label == "Hide ${FeedMode.MUSIC.displayName}" }
            // The stored set holds enum names, so it is checked for MUSIC.name.
            stepUntil { FeedMode.MUSIC.name in FeedMenuSettings.stored.value.hidden }
            assertTrue(FeedMode.MUSIC !in FeedMenuSettings.menuModes())
            click("Done") { texts(it) == listOf("Done") }
            stepUntil { !shows("Done") }
            assertFalse(shows("Done"))
        }
    }
}
