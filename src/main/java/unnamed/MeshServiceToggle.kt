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
import com.jaldafen.data.model.FeedNote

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

  suspend fun refreshFeed(): Any {
    val feedModel = feed!!
    if (!enabled) {
      // Only when serving is turned off does refreshFeed wait 300 ms before it reads the feed
      // state.
      Coroutines.delay(300L)
    }
    val kindKey = feedModel.feedKindState.value as String
    val focus = feedModel.focusState.value as FeedKind
    val notes = feedModel.countFlow.itemsState.value as List<FeedNote>
    // relayEnabled ends false either way; history is recorded only for a non-empty kind key, a
    // focus other than TAGGED or MEDIA, and at least one note.
    if (kindKey.length == 0 || focus == FeedKind.TAGGED || focus == FeedKind.MEDIA || notes.isEmpty()) {
      feedModel.relayEnabled = false
    } else {
      val history = feedModel.feedConfig
      val eventIds = ArrayList<String>(notes.size)
      for (note in notes) {
        eventIds.add(note.getEffectiveEventId())
      }
      history.record(eventIds, kindKey, enabled)
      feedModel.relayEnabled = false
    }
    return Unit
  }
}

/** A note's effective event id (the reposted event's for a repost) as refreshFeed reads it. */
fun FeedNote.getEffectiveEventId(): String = effectiveEventId
