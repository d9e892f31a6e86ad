/*
 * The account's own events and profile entries as NostrService holds them for the screens
 * (NostrService.localState and feedState), and the profile map's edit (mutateProfiles). No file
 * held them; they are written from NostrEventDeleter, which drops deleted events and the user's
 * profile entries from them. No built file adds to myEvents or userProfiles yet.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.update

data class OwnEventsState(
    val myEvents: List<NostrEvent> = emptyList(),
    val userProfiles: Map<String, Any?> = emptyMap(),
)

/** Edits the shown profiles (profilesFlow) in one step: [block] gets a mutable copy, which becomes the new map. */
fun NostrService.mutateProfiles(block: (MutableMap<String, FeedProfile>) -> Unit) {
    profilesFlow.update { current -> current.toMutableMap().also(block) }
}
