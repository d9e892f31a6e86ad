/*
 * Puts a live stream and its track into PlayerControls, renders ComposeSupport.LiveStreamControls
 * in an EntryActivity, and searches the semantics tree for the track's title. PlayerControls and
 * StreamNotifier are process-wide, so the test drives them directly. While the track plays, the
 * bar and the stream's session are checked. After PlayerControls.stop() they are checked again:
 * the title must be gone and the session inactive. The @After resets both so later tests start
 * with no stream.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.data.model.LiveStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player bar (ComposeSupport.LiveStreamControls) over a live stream: it shows the track and holds the stream's session open until the track stops. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamControlsTest {
    @After
    fun stop() {
        PlayerControls.stop()
        // currentStream is process-wide as well, so it is cleared along with the player.
        StreamNotifier.currentStream.value = null
    }

    /**
     * Joins all of one node's texts with spaces; a node without a Text property gives "".
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun aLiveTrackShowsInTheBarWithItsSessionOpenUntilItStops() {
        // The same 64-character key serves as host and as the sole participant; the streaming URL
        // uses the reserved .invalid domain, which does not resolve.
        val stream = LiveStream("a".repeat(64), "show", 1L, listOf("a".repeat(64)), "Morning show", null, null, emptyList(),
            "https://stream.invalid/live.m3u8", "live", null, null, null)
        PlayerControls.liveStream.value = stream
        // The track's audio URL is the stream's streamingUrl, which ties the track to this live
        // stream.
        PlayerControls.currentTrack.value = PlayerTrack("t1", "Morning show", "Host", null, stream.streamingUrl, null, null, null, null, null, 0)
        val links = TrackSheetLinks({ null }, { }, { })
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            activity.setContent { ComposeSupport.LiveStreamControls(links, Modifier, currentComposer, 0) }
            frames()
            // nodes() reads the tree again on each call, so each check sees the tree after the
            // latest frames().
            fun nodes() = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            assertTrue(nodes().map(::texts).toString(), nodes().any { texts(it).contains("Morning show") })
            // The session is looked up by the stream's address; it must be active while the track
            // plays.
            assertEquals(true, PlayerControls.sessionFor(stream.address).active.value)

            PlayerControls.stop()
            frames()
            assertTrue(nodes().none { texts(it).contains("Morning show") })
            // After stop() and another frame, the same session must read false.
            assertEquals(false, PlayerControls.sessionFor(stream.address).active.value)
        }
    }
}
