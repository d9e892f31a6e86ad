/*
 * Launches MainActivity under Robolectric with OwnerApp and reads the Compose semantics tree of
 * its window. Before launch, it seeds WavlakeFeedRepository's private artistCache by reflection,
 * sets the feed mode to MUSIC, and puts an artist item at the head of the queue. texts and all
 * walk the unmerged tree recursively, so labels split across child nodes are still found. The
 * After hook selects TrendingFeed again on the repository object, which outlives the test.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.music.WavlakeArtist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The MUSIC feed mode's artist page, opened from the start: its header (ScreenComposableLambda's artist variant)
 * shows the artist's name, the count of albums and songs, the playback row, and an "On Nostr" button that opens
 * the artist's profile link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class ArtistHeaderTest {
    /**
     * Collects this node's Text values, then its descendants' values depth first; nodes without
     * Text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Flattens the node and every descendant in pre-order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @After
    fun clearQueue() {
        WavlakeFeedRepository.selectFeed(TrendingFeed)
    }

    @Test
    fun theArtistPagesHeaderShowsTheArtistAndOpensItsNostrProfile() {
        val npub = "npub1" + "q".repeat(58)
        val artist = WavlakeArtist("art-1", "Ann Lee", null, npub)
        val songs = listOf(
            NavLink("t1", "Night Song", "Ann Lee", null, "http://127.0.0.1:9/t1.mp3", 180, "First", "art-1"),
            NavLink("t2", "Day Song", "Ann Lee", null, "http://127.0.0.1:9/t2.mp3", 200, "First", "art-1"),
        )
        // The page's detail as loadArtist keeps it, so the page needs no request.
        val cache = WavlakeFeedRepository::class.java.getDeclaredField("artistCache").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (cache.get(WavlakeFeedRepository) as MutableMap<String, ArtistDetail>)["art-1"] =
            ArtistDetail(artist, listOf(WavlakeAlbum("al-1", "First", null)), songs)
        (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.feedRepository().feedModeMutable.value = FeedMode.MUSIC
        // The artist item at the head of the queue is what opens the artist page at start.
        WavlakeFeedRepository.replaceQueue(ArtistQueueItem(artist))
        withActivity(MainActivity::class.java) { controller ->
            frames()
            val root = root(controller.get().window.decorView)!!
            val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
            // On failure the message lists every collected text.
            assertTrue(shown.toString(), shown.containsAll(listOf("Ann Lee", "1 album \u00b7 2 songs", "Play", "On Nostr")))
            val button = all(root.semanticsOwner.unmergedRootSemanticsNode)
                .first { SemanticsActions.OnClick in it.config && "On Nostr" in texts(it) }
            // Runs the click action directly, without dispatching a touch.
            button.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // Checks the activity's started intents first, then the application's.
            val opened = shadowOf(controller.get()).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The opened data URI is nostr: followed by the artist's npub.
            assertEquals("nostr:$npub", opened?.data?.toString())
        }
    }
}
