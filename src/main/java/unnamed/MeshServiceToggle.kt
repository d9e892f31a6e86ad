/*
 * Applies a change to the mesh-serving flag and refreshes the feed. stopMesh needs manager and
 * refreshFeed needs feed, and each throws if its field is null. stopMesh saves the setting first
 * and changes the mesh only when its status says it is running.
 */
package unnamed

import com.jaldafen.fips.FipsBridge
import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.FipsStatus
import com.jaldafen.relay.HavenBridge

class MeshServiceToggle(
  private val manager: FipsMeshManager?,
  private val feed: FeedViewModel?,
  private val enabled: Boolean,
) {
  suspend fun stopMesh(): Any {
    val meshManager = manager!!
    // The mesh-serving flag is the config's relay sharing (fipsShareRelay), saved before the mesh changes.
    meshManager.configRepo.applyUpdateSuspending { it.copy(fipsShareRelay = enabled) }
    if (!enabled) {
      meshManager.clearDevices()
    }
    if (!(meshManager.statusFlow.value as FipsStatus).running) {
      return Unit
    }
    if (enabled) {
      meshManager.startMeshServing()
    } else {
      HavenBridge.setMeshServing(false)
      FipsBridge.stop()
      meshManager.refreshMesh(false)
    }
    meshManager.syncStatus()
    return Unit
  }

  // refreshFeed waits unchanged in MeshServiceToggleWaiting.kt (FeedViewModel.feedKindState, focusState,
  // countFlow, relayEnabled and feedConfig.record, FeedKind.TAGGED and MEDIA, which no file holds).
}
