/*
 * Plain JVM tests that run without Robolectric. isGlobalMode is checked against every FeedMode
 * entry, with the entry's name as the failure message. The layout action is invoked twice, and
 * each call stores the layout opposite to the shown one and runs its callback.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.FeedLayoutMode
import com.jaldafen.data.model.FeedMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The feed settings menu's rules: which mode is global, and the layout action's toggle. */
class FeedSettingsScreenTest {
    @Test
    fun onlyTheGlobalFeedIsGlobalMode() {
        assertTrue(FeedController2.isGlobalMode(FeedMode.GLOBAL))
        FeedMode.entries.filter { it != FeedMode.GLOBAL }.forEach { assertFalse(it.name, FeedController2.isGlobalMode(it)) }
    }

    @Test
    fun layoutActionSwitchesToTheOtherLayoutAndRunsTheCallback() {
        var calls = 0
        val shown = mutableStateOf(FeedLayoutMode.EXPANDED)
        val stored = mutableStateOf<FeedLayoutMode?>(null)
        // The action reads shown and writes stored. Before the second call, the test sets shown by
        // hand to the layout that was stored.
        val action = BranchedAction({ calls++; kotlin.Unit }, null, shown, stored, FeedFilter(null, true))
        action.invoke()
        assertEquals(FeedLayoutMode.THREADED, stored.value)
        shown.value = FeedLayoutMode.THREADED
        action.invoke()
        assertEquals(FeedLayoutMode.EXPANDED, stored.value)
        assertEquals(2, calls)
    }
}
