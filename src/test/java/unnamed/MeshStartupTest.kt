package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.FipsStatus
import com.jaldafen.relay.RelayForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job "The FIPS mesh start-up" from the relay's start: the mesh jobs that the relay service's start
 * launches keep this device's npub from the mesh's status (FipsStartupContinuation 1), so the npub
 * that the mesh reports is the manager's npub.
 */
@RunWith(RobolectricTestRunner::class)
class MeshStartupTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry

    @After
    fun stop() {
        RelayForegroundService.relayStatus.value = RelayState.IDLE
        RelayForegroundService.running.value = false
        RelayForegroundService.ready.value = false
    }

    @Test
    fun theMeshsNpubIsKeptFromItsStatus() {
        val mesh = registry.fipsMeshManager.get() as FipsMeshManager
        val service = Robolectric.buildService(RelayForegroundService::class.java).create().startCommand(0, 1)
        val npub = "npub1meshstartupdevice"
        mesh.statusState.value = FipsStatus(npub = npub)
        val end = System.currentTimeMillis() + 10_000
        while (mesh.npubFlow.value != npub && System.currentTimeMillis() < end) Thread.sleep(50)
        service.destroy()

        assertEquals(npub, mesh.npubFlow.value)
    }
}
