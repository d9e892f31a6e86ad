/*
 * Tests ReturnWindowStore.reset against the store's shared singleton state. The main dispatcher is
 * swapped for an unconfined test dispatcher around each test. The pending job and window are
 * cleared afterwards so later tests start from null.
 */
package unnamed

import com.jaldafen.data.model.ReturnWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlin.concurrent.thread

class ReturnWindowStoreTest {
    // The store's own scope runs on the main dispatcher.
    @Before
    fun setMain() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        ReturnWindowStore.pendingJob = null
        ReturnWindowStore.returnWindow = null
        Dispatchers.resetMain()
    }

    @Test
    fun resetCancelsThePendingJobDropsTheWindowAndClearsRefreshingOnlyOnceItHoldsTheLock() {
        val job = Job()
        ReturnWindowStore.pendingJob = job
        ReturnWindowStore.returnWindow = ReturnWindow(1_000L)
        ReturnWindowStore.refreshing.value = true
        // Created unstarted, so it can be started only once the test thread already holds the
        // store's lock.
        val resetter = thread(start = false) { ReturnWindowStore.reset() }
        // While the test holds the lock, the resetter gets 150 ms to run. An uncancelled job and a
        // window still present show that reset waits for the lock before changing anything.
        synchronized(ReturnWindowStore.lock) {
            resetter.start()
            Thread.sleep(150)
            assertFalse(job.isCancelled)
            assertNotNull(ReturnWindowStore.returnWindow)
        }
        // Leaving the synchronized block frees the lock; the join waits up to 5 s for reset to
        // finish.
        resetter.join(5_000)
        assertTrue(job.isCancelled)
        assertNull(ReturnWindowStore.returnWindow)
        // The flag was set through refreshing and is read back through refreshingFlow.
        assertEquals(false, ReturnWindowStore.refreshingFlow.value)

        // With no pending job the window and flag are still cleared.
        ReturnWindowStore.pendingJob = null
        ReturnWindowStore.returnWindow = ReturnWindow(2_000L)
        ReturnWindowStore.refreshing.value = true
        // Called on the test thread itself, with no contention and no job to cancel.
        ReturnWindowStore.reset()
        assertNull(ReturnWindowStore.returnWindow)
        assertEquals(false, ReturnWindowStore.refreshing.value)
    }
}
