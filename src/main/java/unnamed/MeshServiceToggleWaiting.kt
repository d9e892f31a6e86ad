/*
 * MeshServiceToggle's refreshFeed, kept out unchanged: it needs FeedViewModel's feedKindState,
 * focusState, countFlow.itemsState, relayEnabled and feedConfig.record and FeedKind.TAGGED/MEDIA,
 * which no file holds, and no built file calls it. This file is in no build list.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

/*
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
*/
