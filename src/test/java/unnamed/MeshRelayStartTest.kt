package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.fips.FipsBridge
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.RelayForegroundService
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job "The FIPS mesh" from the relay's start: with the mesh on, the relay service's start launches
 * the mesh jobs (FipsMeshManager.launchMeshJobs), which serve the device relay's port to the mesh
 * once the relay's listener runs.
 */
@RunWith(RobolectricTestRunner::class)
class MeshRelayStartTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry

    @After
    fun stop() {
        FipsBridge.exportAnswer = { 3 }
        HavenBridge.listenerRunning = { false }
        RelayForegroundService.relayStatus.value = RelayState.IDLE
        RelayForegroundService.running.value = false
        RelayForegroundService.ready.value = false
    }

    @Test
    fun theRelaysStartServesItsPortToTheMesh() {
        val exported = CopyOnWriteArrayList<Int>()
        FipsBridge.exportAnswer = { port -> exported.add(port); 0 }
        HavenBridge.listenerRunning = { true }
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(fipsMeshEnabled = true, relayPort = 4870))

        val service = Robolectric.buildService(RelayForegroundService::class.java).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10_000
        while (exported.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        service.destroy()

        assertEquals(listOf(4870), exported.toList())
    }
}
