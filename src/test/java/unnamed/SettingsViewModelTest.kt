package unnamed

import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The relay service isn't reached by the Mac sync status: an empty instance stands for it. */
    private fun unusedNostrService(): NostrService {
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, NostrService::class.java) as NostrService
    }

    /**
     * Runs the poll until [done] gives a value; the file is read on the IO dispatcher, outside virtual time, so a
     * read still running when the test advanced the clock starts its two-second wait late: the clock moves on too.
     */
    private fun <T> TestScope.settle(done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            advanceTimeBy(10)
            runCurrent()
            done()?.let { return it }
            if (System.currentTimeMillis() > deadline) throw AssertionError("poll never published the status")
            Thread.sleep(10)
        }
    }

    @Test
    fun pollsTheMacSyncStatusFromTheRelayDataDir() = runTest {
        val store = ConfigStore2(context)
        store.publishConfig(store.configFlow.value.copy(macRelayURL = "  wss://mac.test  "))
        val vm = SettingsViewModel(store, unusedNostrService(), context)
        assertEquals("wss://mac.test", vm.getMacRelayUrl())

        val statusFile = File(File(context.filesDir, "relay_data").apply { mkdirs() }, "mac_sync_status.json")
        val poll = launch { vm.pollMacSyncStatus() }
        runCurrent()

        statusFile.writeText("""{"mac_url":"wss://mac.test","state":"done","posts":12,"started_at":120}""")
        advanceTimeBy(2001)
        val status = settle { vm.macSyncStatusFlow.value?.takeIf { it.state == "done" } }
        assertEquals(12, status.posts)
        assertEquals(120L, status.startedAt)

        // Every two seconds the file is read again.
        statusFile.writeText("""{"state":"running","started_at":130}""")
        advanceTimeBy(2000)
        assertEquals(130L, settle { vm.macSyncStatusFlow.value?.takeIf { it.state == "running" } }.startedAt)
        statusFile.delete()
        advanceTimeBy(2000)
        settle { if (vm.macSyncStatusFlow.value == null) Unit else null }
        poll.cancel()
    }
}
