package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import com.jaldafen.data.model.FeedMode
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The MUSIC feed mode, opened from the start: while a track is current, its list opens with the playing line that
 * MusicListContent kind 1 draws over the track as a SearchTrack (the title, then " · " and the artist).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class MusicPlayingLineTest {
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @After
    fun clearPlayer() {
        ListState.replace(0, emptyList())
    }

    @Test
    fun theMusicFeedShowsTheCurrentTracksTitleAndArtist() {
        val repository = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.feedRepository()
        repository.feedModeMutable.value = FeedMode.MUSIC
        ListState.playAt(0, listOf(NavLink("t1", "Night Song", "Ann Lee", null, "http://127.0.0.1:9/t1.mp3", 180, null)))
        withActivity(MainActivity::class.java) { controller ->
            frames()
            val shown = texts(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            assertTrue(shown.toString(), shown.containsAll(listOf("Night Song", " · Ann Lee")))
            // And the player bar under the list: the same track's title and its artist.
            assertTrue(shown.toString(), shown.count { it == "Night Song" } == 2 && "Ann Lee" in shown)
        }
    }
}
