/*
 * Parts of DirectMessageDrain.kt that nothing calls, kept here with their lines unchanged until the
 * names they use are written. This file is listed in no build list.
 */
package unnamed

import kotlinx.coroutines.delay

// DirectMessageDrain.kt: waits for NostrRelayPool.disconnect (no file holds it) and reads
// PairingController's private mesh; nothing calls it.
/** Disconnects the mesh every 10 seconds, six times. */
internal suspend fun PairingController.disconnectMeshPeriodically() {
    repeat(6) {
        delay(10_000)
        mesh?.disconnect()
    }
}
