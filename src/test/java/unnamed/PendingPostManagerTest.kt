/*
 * Tests PendingPostManager's delayed send on a virtual clock. Dispatchers.Main is replaced by a
 * StandardTestDispatcher over one TestCoroutineScheduler, so advance moves time forward and runs
 * whatever became due. The owner account is set in the config store before each test, and one test
 * switches it during the countdown to show the post is dropped. The delay comes from the
 * send_delay_seconds value in post_preferences. A stored 0 sends at once, 10 is kept, and 7 reads
 * as 5.
 */
package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The undo countdown of an outgoing post, on virtual time. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PendingPostManagerTest {
    /**
     * The Main dispatcher and advance share this scheduler, so coroutines the manager starts run
     * only when the test moves time.
     */
    private val scheduler = TestCoroutineScheduler()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = ConfigStore2(context)
    /**
     * Counts how many times a send block runs within one test.
     */
    private var sent = 0

    @Before
    fun main() {
        // Set before any manager is built, so work the manager starts on Main is queued on the
        // test scheduler.
        Dispatchers.setMain(StandardTestDispatcher(scheduler))
        store.setOwnerNpub("aa".repeat(32))
    }

    @After
    fun reset() = Dispatchers.resetMain()

    /**
     * advanceTimeBy runs tasks due before the new time, and runCurrent then runs those due exactly
     * at it.
     */
    private fun advance(ms: Long) {
        scheduler.advanceTimeBy(ms)
        scheduler.runCurrent()
    }

    @Test
    fun cancellingAtThreeSecondsSendsNothingAndAFullCountdownSendsOnce() {
        val manager = PendingPostManager(context, store)
        manager.startSending(PostAction.NEW_POST) { sent++ }
        assertTrue(manager.sendingState.value as Boolean)
        assertEquals(PostAction.NEW_POST, manager.postKindState.value)
        advance(3_000)
        // Three seconds into the default countdown the progress value reads 2.0, the seconds that
        // remain.
        assertEquals(2.0f, manager.countdownProgressState.value as Float, 0.001f)
        manager.reset()
        // After reset, nothing is sent even ten seconds later.
        advance(10_000)
        assertEquals(0, sent)
        assertFalse(manager.sendingState.value as Boolean)

        manager.startSending(PostAction.NEW_POST) { sent++ }
        // The default send happens between 4900 and 5100 ms, that is at the five-second mark. More
        // time after that sends nothing more.
        advance(4_900)
        assertEquals(0, sent)
        advance(200)
        assertEquals(1, sent)
        assertFalse(manager.sendingState.value as Boolean)
        assertEquals(null, manager.postKindState.value)
        advance(10_000)
        assertEquals(1, sent)
    }

    @Test
    fun aSwitchOfAccountDuringTheCountdownDropsThePost() {
        val manager = PendingPostManager(context, store)
        manager.startSending(PostAction.REPLY) { sent++ }
        advance(1_000)
        // The owner changes one second into the countdown.
        store.setOwnerNpub("bb".repeat(32))
        advance(5_000)
        assertEquals(0, sent)
        assertFalse(manager.sendingState.value as Boolean)
        assertEquals(null, manager.postKindState.value)
    }

    @Test
    fun theStoredDelayIsUsedOnlyWhenItIsOneOfTheOptions() {
        val prefs = context.getSharedPreferences("post_preferences", 0)
        // A stored delay of 0 means no countdown.
        prefs.edit().putInt("send_delay_seconds", 0).commit()
        val immediate = PendingPostManager(context, store)
        immediate.startSending(PostAction.NEW_POST) { sent++ }
        // No countdown: not shown as sending, published on the first run.
        assertFalse(immediate.sendingState.value as Boolean)
        // Advancing by zero still runs the publish that was queued at once.
        advance(0)
        assertEquals(1, sent)

        prefs.edit().putInt("send_delay_seconds", 7).commit()
        // 7 is not one of the options, so the default of 5 is reported; 10 is one, so it is kept.
        assertEquals(5, PendingPostManager(context, store).delaySecondsState.value)
        prefs.edit().putInt("send_delay_seconds", 10).commit()
        assertEquals(10, PendingPostManager(context, store).delaySecondsState.value)
    }
}
