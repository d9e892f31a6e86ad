package unnamed

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import com.jaldafen.data.model.FeedMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The feed screen's menu (FeedSettingsScreen): its mode picker switches the feed to music and to the reels. While a
 * menu's popup is open, Compose asks for a frame each frame (the popup follows its anchor), so the main looper is run
 * task by task, not idled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class FeedModeMenuTest {
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.map { it as View }
    }

    /** The open popup windows (a menu's popup is a PopupLayout). */
    private fun popups(): Int = windows().count { it.javaClass.name.endsWith("PopupLayout") }

    /** The nodes of every window's compose root, the newest window (a menu's popup) first. */
    private fun nodes(): List<SemanticsNode> =
        windows().reversed().mapNotNull { root(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** Runs the main looper's tasks one by one until [done] holds (at most 20000 tasks). */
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
        val node = clickable(match) ?: error("$what: " + nodes().map { texts(it) })
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theFeedMenuPicksTheMusicAndReelsModes() {
        val repository = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.feedRepository()
        withActivity(MainActivity::class.java) {
            frames()
            for (mode in listOf(FeedMode.MUSIC, FeedMode.REELS)) {
                click("Switch feeds") { it.config[SemanticsActions.OnClick].label == "Switch feeds" }
                click(mode.displayName) { texts(it) == listOf(mode.displayName) }
                assertEquals(mode, repository.feedMode.value)
                // The menu closes: its popup window goes.
                stepUntil { popups() == 0 }
                assertEquals(0, popups())
            }
        }
    }
}
