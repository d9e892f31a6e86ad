package unnamed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The track list's play action, and the shuffle play of a list, on the player's queue. */
class AccountSwitchActionTest {
    private val first = NavLink("t1", "First", "Ann", "https://a/1.jpg", "https://a/1.mp3", 200, "Album")
    private val second = NavLink("t2", "Second", "Ann", null, "https://a/2.mp3", null, null)
    private val tracks = listOf(first, second)

    @Test
    fun tappingATrackPlaysTheListFromItAndTappingItAgainToggles() {
        ListState.reset(0, emptyList())
        val current = mutableStateOf<PlayerTrack?>(null)

        AccountSwitchAction(second, tracks, 1, current, 0.toByte()).invoke()
        assertEquals(listOf("t1", "t2"), ListState.queue.value.map { it.id })
        val playing = ListState.current.value!!
        assertEquals("t2", playing.id)
        assertEquals("https://wavlake.com/track/t2", playing.pageUrl)
        assertEquals(second, playing.wavlake)
        assertFalse(playing.isLive)
        assertTrue(ListState.playing.value)

        current.value = playing
        AccountSwitchAction(second, tracks, 1, current, 0.toByte()).invoke()
        assertFalse(ListState.playing.value)
        assertEquals(1, ListState.index.value)
        // Another track of the list starts over from that track.
        AccountSwitchAction(first, tracks, 0, current, 2.toByte()).invoke()
        assertEquals("t1", ListState.current.value!!.id)
        assertTrue(ListState.playing.value)
    }

    @Test
    fun shufflePlayKeepsTheListedOrderAndAnEmptyListChangesNothing() {
        ListState.reset(0, emptyList())
        ListActionTask(emptyList<NavLink>(), 6.toByte()).invoke()
        assertFalse(ListState.flow.value)
        assertTrue(ListState.queue.value.isEmpty())

        ListActionTask(tracks, 6.toByte()).invoke()
        assertTrue(ListState.flow.value)
        assertEquals(listOf("t1", "t2"), ListState.items.map { it.id })
        assertEquals(setOf("t1", "t2"), ListState.queue.value.map { it.id }.toSet())
        assertEquals(ListState.queue.value[0], ListState.current.value)
    }
}
