/*
 * Checks that MeshServiceToggle.stopMesh saves its serving switch and deals with the mesh. The
 * test builds a FipsMeshManager over a fresh ConfigStore2 and uses FipsBridge.statusAnswer to
 * choose what the bridge reports. With no mesh running, stopMesh only stores the switch, so status
 * stays EMPTY and devices stay null. With a running mesh, it stores the switch, stops the mesh and
 * syncs statusFlow from the bridge.
 */
package unnamed

import com.jaldafen.fips.FipsBridge
import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.FipsStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sharing the relay over the FIPS mesh: the serving switch saved, and a running mesh stopped and synced. */
@RunWith(RobolectricTestRunner::class)
class MeshServiceToggleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        // statusAnswer is static, so it is reset to EMPTY for later tests.
        FipsBridge.statusAnswer = FipsStatus.EMPTY
        scope.cancel()
    }

    private fun manager(share: Boolean): FipsMeshManager {
        val store = ConfigStore2(app)
        // The switch is saved before the manager is built, so the manager starts from that value.
        runBlocking { store.applyUpdateSuspending { it.copy(fipsShareRelay = share) } }
        return FipsMeshManager(CredentialStore2.INSTANCE, store, scope, HttpClientHolder3(app))
    }

    @Test
    fun theSwitchIsSavedAndAStoppedMeshIsLeftAlone() {
        val manager = manager(share = false)
        // The toggle's true overwrites the stored false, showing stopMesh saves the value it was
        // given.
        runBlocking { MeshServiceToggle(manager, null, true).stopMesh() }
        assertTrue(manager.configRepo.configFlow.value.fipsShareRelay)
        assertEquals(FipsStatus.EMPTY, manager.statusFlow.value)

        runBlocking { MeshServiceToggle(manager, null, false).stopMesh() }
        assertFalse(manager.configRepo.configFlow.value.fipsShareRelay)
        assertNull(manager.devicesFlow.value)
    }

    @Test
    fun turningServingOffStopsARunningMeshAndSyncsItsStatus() {
        val manager = manager(share = true)
        // The mesh runs: the bridge reports it and one sharing pass publishes that.
        FipsBridge.statusAnswer = FipsStatus(running = true)
        // One sync copies the bridge's running status into statusFlow.
        runBlocking { manager.syncStatus() }
        assertTrue(manager.statusFlow.value.running)

        // The bridge stops; the toggle saves the switch, stops the mesh and syncs the status.
        FipsBridge.statusAnswer = FipsStatus.EMPTY
        runBlocking { MeshServiceToggle(manager, null, false).stopMesh() }
        assertFalse(manager.configRepo.configFlow.value.fipsShareRelay)
        assertFalse(manager.statusFlow.value.running)
    }
}
