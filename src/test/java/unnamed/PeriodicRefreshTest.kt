/*
 * Runs PeriodicRefresh under runTest's virtual clock against a test store, service and DM
 * component built for the Robolectric application. Whether the app counts as started is set
 * through the process lifecycle state before the refresh loop is launched. Each test puts a bare
 * Job into the DM's liveJobs and then checks whether a refresh pass has cancelled it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Receiving DMs: the live subscriptions are reset every five minutes while the app is started (virtual clock). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PeriodicRefreshTest {
    private val app = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(app)
    private val store = services.first
    private val service = services.second
    private val dm = walletTestDm(store, service)

    /**
     * Cancels the service's scope after each test so its coroutines do not carry into the next
     * one.
     */
    @After
    fun stop() = service.scopeHolder.cancel()

    /**
     * The process lifecycle is cast to LifecycleRegistry so its state can be set directly; it is
     * shared by the whole process, so each test sets it first.
     */
    private fun lifecycle(state: Lifecycle.State) {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = state
    }

    @Test
    fun theSubscriptionsAreResetAFullPeriodAfterTheStartWhileStarted() = runTest {
        lifecycle(Lifecycle.State.STARTED)
        // A live subscription's job: a reset cancels it before opening the subscriptions again.
        val live = Job()
        dm.liveJobs.add(live)
        // backgroundScope is cancelled when runTest ends, so the endless refresh loop does not
        // keep the test running.
        backgroundScope.launch { PeriodicRefresh(0, dm)(this as CoroutineScope) }

        // 299 s of virtual time is just short of the 300 s period, so no reset has happened yet.
        advanceTimeBy(299_000)
        runCurrent()
        assertTrue(live.isActive)

        // Two more seconds brings the clock to 301 s, past the first full period.
        advanceTimeBy(2_000)
        runCurrent()
        assertFalse(live.isActive)
    }

    @Test
    fun noResetWhileTheAppIsInTheBackground() = runTest {
        lifecycle(Lifecycle.State.CREATED)
        val live = Job()
        dm.liveJobs.add(live)
        backgroundScope.launch { PeriodicRefresh(0, dm)(this as CoroutineScope) }

        // 901 s covers three full periods, and with the state at CREATED none of them resets
        // anything.
        advanceTimeBy(901_000)
        runCurrent()
        assertTrue(live.isActive)
    }
}
