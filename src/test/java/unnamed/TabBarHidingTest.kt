/*
 * Drives the real main activity under Robolectric. It opens the Vault tab by invoking the click
 * action of the semantics node whose text is exactly "Vault", then resets the shared TabBarState
 * offset to zero. It then feeds a synthetic upward drag through the decor view. frames() runs
 * between steps so composition, layout and gesture handling catch up before the shared offset is
 * read.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's tab bar hides on scroll (TabBarState on the root box, MainScreenKt.AppContent): on the vault
 * dashboard, a drag up over its column moves the bar down by its whole travel (64 dp).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RelayStatusBarTest.ZapsOnlyApp::class)
class TabBarHidingTest {
    /**
     * Joins every entry of a node's Text property with spaces, and a node without one gives an
     * empty string, so the match below needs the single text "Vault".
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun aDragUpOverTheDashboardMovesTheTabBarDown() {
        withActivity(MainActivity::class.java) { controller ->
            frames()
            val view = controller.get().window.decorView
            // Requiring OnClick picks the tab's clickable node rather than a plain label with the
            // same text.
            root(view)!!.semanticsOwner.getAllSemanticsNodes(true).first { texts(it) == "Vault" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // Reset after the tab switch, so the assertion measures only this drag and not an
            // offset left by earlier frames.
            TabBarState.offset.floatValue = 0f
            val x = view.width / 2f
            var y = view.height * 0.6f
            val down = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            // Twenty moves of 15 px each, 16 ms apart, drag the finger 300 px up from 60% of the
            // view's height.
            repeat(20) { step ->
                y -= 15f
                view.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * (step + 1), MotionEvent.ACTION_MOVE, x, y, 0))
                frames()
            }
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * 21, MotionEvent.ACTION_UP, x, y, 0))
            frames()
            // The whole travel is 64 dp times the display density, so at density 2 the bar must
            // sit at 128 px, within half a pixel.
            assertEquals(64f * view.resources.displayMetrics.density, TabBarState.offset.floatValue, 0.5f)
        }
    }
}
