package unnamed

import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A track played from the music list shows in the player bar, and a tap on the bar opens its now-playing sheet. */
@RunWith(RobolectricTestRunner::class)
class NowPlayingSheetTest {
    @After
    fun reset() = PlayerControls.stop()

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>)
            .map { it as View }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun playingATrackAndOpeningNowPlayingShowsItsTitle() {
        val links = TrackSheetLinks({ null }, { }, { })
        withActivity(EntryActivity::class.java) { activity ->
            activity.get().setContent { PlayerBar(links) }
            ListState.playAt(0, listOf(NavLink("t1", "Night Drive", "The Artist", null, "https://example.invalid/a.mp3", 200, "Roads")))
            frames()
            val bar = root(activity.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
                .first { "Night Drive" in texts(it) && SemanticsActions.OnClick in it.config }
            bar.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            val sheet = windows().filter { it !== activity.get().window.decorView }.mapNotNull { root(it) }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.flatMap { texts(it) }
            assertTrue(sheet.toString(), "Night Drive" in sheet && "Open on Wavlake" in sheet)
        }
    }
}
