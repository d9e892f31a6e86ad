/*
 * Checks the pending-post banner's edit action (kind 29) and undo action (kind 28) against a real
 * PendingPostManager. Each test starts a send, runs the action, and advances virtual time to show
 * that the send callback never fires and the sending state returns to false. Main is replaced by a
 * test dispatcher on a shared scheduler, so the manager's timed work moves only when the test
 * advances it.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.RuntimeEnvironment

/** The pending post's edit and undo as the banner's bound actions run them (ActionLambda2 29 and 28). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ActionLambda2Test {
    private val scheduler = TestCoroutineScheduler()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = ConfigStore2(context)

    @Before
    fun main() {
        Dispatchers.setMain(StandardTestDispatcher(scheduler))
        store.setOwnerNpub("aa".repeat(32))
    }

    @After
    fun reset() = Dispatchers.resetMain()

    /**
     * The middle arguments describe the bound method (requestEdit on PendingPostManager), and the
     * last byte picks which action the lambda runs. Both tests pass the same method description
     * and differ only in kind.
     */
    private fun action(manager: PendingPostManager, kind: Int) =
        ActionLambda2(0, manager, PendingPostManager::class.java, "requestEdit", "requestEdit()V", 0, kind.toByte())

    @Test
    fun editingAWaitingPostStopsItsSendAndHandsBackItsText() {
        val manager = PendingPostManager(context, store)
        val requests = mutableListOf<Any?>()
        // The collector runs on an unconfined dispatcher on the same scheduler, so it subscribes
        // at once and records each event the manager emits.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.test.UnconfinedTestDispatcher(scheduler)).also { scope ->
            scope.launch { manager.eventsFlow.collect { requests.add(it) } }
        }
        var sent = 0
        manager.startSending(PostAction.NEW_POST) { sent++ }
        manager.content = "hello"
        action(manager, 29).invoke()
        // Advancing 10 seconds of virtual time and then running what is due gives a send that was
        // not stopped its chance to fire.
        scheduler.advanceTimeBy(10_000)
        scheduler.runCurrent()
        assertEquals(0, sent)
        assertFalse(manager.sendingState.value as Boolean)
        // Exactly one request was emitted, and it carries the text set just before the edit.
        assertEquals("hello", (requests.single() as PostEditRequest).content)
    }

    @Test
    fun undoCancelsTheSend() {
        val manager = PendingPostManager(context, store)
        var sent = 0
        manager.startSending(PostAction.NEW_POST) { sent++ }
        // Confirms the send is actually pending before undo runs, so the later false state comes
        // from the undo.
        assertTrue(manager.sendingState.value as Boolean)
        action(manager, 28).invoke()
        scheduler.advanceTimeBy(10_000)
        scheduler.runCurrent()
        assertEquals(0, sent)
        assertFalse(manager.sendingState.value as Boolean)
    }
}
