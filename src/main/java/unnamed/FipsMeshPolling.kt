/*
 * status.value is read again on each pass, so each sync follows a two-second wait and the loop
 * stops at the next check.
 */
package unnamed

import androidx.compose.runtime.State
import com.jaldafen.fips.FipsStatus
import kotlinx.coroutines.delay

/**
 * While the mesh transport is running, syncs mesh peers every two seconds.
 * Returns as soon as the transport is stopped.
 */
internal suspend fun FipsMeshSyncer.pollWhileRunning(status: State<FipsStatus>) {
    while (status.value.running) {
        delay(2_000)
        syncMeshPeers()
    }
}
