/*
 * Runs one mesh maintenance action, chosen by mode, against the shared FipsMeshManager and the
 * FipsBridge process. Stopping turns off serving and the bridge, saves a mesh-off config and then
 * syncs status. A one-off refresh clears the meshStarted flag afterwards. Any other mode keeps
 * syncing until the status reports the mesh stopped.
 */
package unnamed

import com.jaldafen.fips.FipsBridge
import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.delay

class MeshShutdownTask(private val service: FipsMeshManager, private val mode: Byte) {
    // 1: stop serving and the mesh, 0: refresh once, else: poll the status every 30 s while running
    suspend operator fun invoke() {
        when (mode.toInt()) {
            1 -> {
                HavenBridge.setMeshServing(false)
                FipsBridge.stop()
                // The mesh-off config is saved only after the bridge has stopped, so the status
                // sync that follows sees both changes.
                service.configRepo.applyUpdateSuspending { it.copy(fipsMeshEnabled = false) }
                service.syncStatus()
            }
            0 -> {
                val started = service.meshStarted
                try {
                    if (FipsBridge.status().running) {
                        service.syncStatus()
                    } else {
                        service.refreshMesh(false)
                    }
                } finally {
                    // Done in finally, so meshStarted is cleared even when the status call or the
                    // refresh throws.
                    started.set(false)
                }
            }
            else -> {
                delay(30_000L)
                service.syncStatus()
                // The first check comes 30 s after entry, and the loop ends after the first sync
                // that reports the mesh not running.
                while (service.statusFlow.value.running) {
                    delay(30_000L)
                    service.syncStatus()
                }
            }
        }
    }
}
