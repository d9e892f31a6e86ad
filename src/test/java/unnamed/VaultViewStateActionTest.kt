/*
 * Drives VaultViewStateAction, whose last integer picks its action. With 0, invoke returns the
 * note ids for the current view mode, taken from the notes, likes or zaps list. With 1, it cancels
 * the load job and clears the other states.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.VaultViewMode
import java.util.Date
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The vault dashboard's view-mode actions: the ids of the notes the mode shows, and the reset of a load. */
class VaultViewStateActionTest {
    private fun notes(vararg ids: String) = ids.map { FeedNote(it, "pk", "", emptyList(), Date(0), 1) }

    @Test
    fun eachModeListsTheIdsOfItsOwnNotesAndAResetCancelsTheLoad() {
        val mode = mutableStateOf<Any?>(VaultViewMode.NOTES)
        // Arguments in order: the mode, the notes, likes and zaps lists, then 0.
        val ids = VaultViewStateAction(mode, mutableStateOf(notes("n1", "n2")), mutableStateOf(notes("l1")), mutableStateOf(notes("z1", "z2")), 0)
        assertEquals(listOf("n1", "n2"), ids.invoke())
        mode.value = VaultViewMode.LIKES
        assertEquals(listOf("l1"), ids.invoke())
        mode.value = VaultViewMode.ZAPS
        assertEquals(listOf("z1", "z2"), ids.invoke())
        mode.value = VaultViewMode.FOLLOWERS
        // FOLLOWERS has no note list of its own, so it yields an empty list.
        assertEquals(emptyList<String>(), ids.invoke())

        val job = Job()
        val load = mutableStateOf<Any?>(job)
        val first = mutableStateOf<Any?>("a")
        val second = mutableStateOf<Any?>("b")
        val state = mutableStateOf<Any?>(LoadState.LOADED)
        // With 1, the four states are read as the load job, two values and the load state; all are
        // nulled except the state, which goes back to IDLE.
        VaultViewStateAction(load, first, second, state, 1).invoke()
        assertTrue(job.isCancelled)
        assertEquals(listOf(null, null, null, LoadState.IDLE), listOf(load.value, first.value, second.value, state.value))
    }
}
