package unnamed

import com.jaldafen.data.music.WavlakeArtist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 10 (browsing and playing Wavlake music): ToggleTask variant 0 on the music repository: true goes back to the
 * default (trending) feed and empties the queue, false drops the first queued item. (Robolectric: the repository
 * reads Dispatchers.Main, whose loading touches android.os.Build.)
 */
@RunWith(RobolectricTestRunner::class)
class ToggleTaskTest {
    private fun artist(id: String) = ArtistQueueItem(WavlakeArtist(id, id, null, null))

    @Test
    fun falseDropsTheFirstQueuedItem() {
        val repo = WavlakeFeedRepository
        repo.selectFeed(TrendingFeed)
        repo.enqueue(artist("a"))
        repo.enqueue(artist("b"))
        ToggleTask(0, false).invoke()
        assertEquals(listOf(artist("b")), repo.queueFlow.value)
    }

    @Test
    fun trueSelectsTheDefaultFeedAndEmptiesTheQueue() {
        val repo = WavlakeFeedRepository
        repo.selectFeed(FollowingFeed)
        repo.enqueue(artist("a"))
        ToggleTask(0, true).invoke()
        assertSame(TrendingFeed, repo.selectedFeedFlow.value)
        assertEquals(emptyList<QueueItem>(), repo.queueFlow.value)
    }
}
