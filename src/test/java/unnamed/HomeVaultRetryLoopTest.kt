package unnamed

import com.jaldafen.fips.HomeVault
import com.jaldafen.fips.`HomeVaultQueue$Item`
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home vault's retry loop wakes every 10 s while anything waits to be sent, and stops once the queues are empty. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class HomeVaultRetryLoopTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theLoopRunsWhileTheOwnFilesQueueHoldsAnItemAndEndsWhenItDrains() = runTest {
        val vault = HomeVault(app, MutableStateFlow(HavenConfig()))
        vault.ownFilesQueue.add(`HomeVaultQueue$Item`("note-1", "file-note", null, null, 0L, 0, 0L, null, false, null, 0))
        val loop = launch { HomeVaultRetryLoop(vault).run(this) }

        // Past the first wakes and the 60 s full pass (no mesh targets, so nothing is sent): still waiting.
        advanceTimeBy(75_000)
        runCurrent()
        assertTrue(loop.isActive)

        // Once the item is gone, the next wake ends the loop.
        vault.ownFilesQueue.remove("note-1")
        advanceTimeBy(10_001)
        runCurrent()
        assertFalse(loop.isActive)
        vault.scope.cancel()

        // With nothing queued the loop ends at its first wake.
        val idle = launch { HomeVaultRetryLoop(vault).run(this) }
        advanceTimeBy(9_999)
        runCurrent()
        assertTrue(idle.isActive)
        advanceTimeBy(2)
        runCurrent()
        assertFalse(idle.isActive)
    }
}
