/*
 * Restores a config through ConfigStore2.publishRestore twice, once with a device owner and once
 * without one. Each time it checks the config flow, and it also checks a fresh store loaded from
 * disk.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A restored config (GateStateContinuation's publishRestore): published, its owner kept when given, and written. */
@RunWith(RobolectricTestRunner::class)
class ConfigStore2RestoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aRestoredConfigIsPublishedWithTheGivenOwnerAndWritten() = runBlocking {
        // Two different keys, so the test can tell whether the backup's owner or the device's
        // owner ends up in the config.
        val backupOwner = NostrPairing.toNpub("b".repeat(64))
        val deviceOwner = NostrPairing.toNpub("d".repeat(64))
        val store = ConfigStore2(app)
        val restored = store.configFlow.value.copy(ownerNpub = backupOwner, themeColor = "#123456")

        store.publishRestore(restored, deviceOwner)
        // When a device owner is given, it replaces the backup's ownerNpub, while other fields
        // such as themeColor come through unchanged.
        assertEquals(deviceOwner, store.configFlow.value.ownerNpub)
        assertEquals("#123456", store.configFlow.value.themeColor)
        // The write is done when publishRestore returns.
        assertEquals("#123456", ConfigStore2(app).apply { loadConfig() }.configFlow.value.themeColor)

        // With null as the owner, the restored config's own owner is kept.
        store.publishRestore(restored, null)
        assertEquals(backupOwner, store.configFlow.value.ownerNpub)
    }
}
