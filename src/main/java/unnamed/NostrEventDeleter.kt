/*
 * Finds the user's local events and publishes one kind 5 deletion that tags them all. It then
 * removes those events, and the user's profile entries, from local and feed state on the main
 * thread. Nothing is removed locally unless publishing produced an id.
 */
package unnamed

import android.util.Log
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.Locale

/// Deletes own events by publishing a kind:5 deletion that lists them,
/// then drops them from local state.
object NostrEventDeleter {
    /** Returns the number of events targeted by the deletion, or 0. */
    suspend operator fun invoke(
        nostrService: NostrService,
        username: String
    ): Int {
        // With no matching events, nothing is published and 0 is returned.
        val targets = nostrService.searchLocalEvents(username)
        if (targets.isEmpty()) return 0

        // One kind:5 deletion listing every target event.
        val deletionId = try {
            // Both a thrown error and a null id end in returning 0, because the Elvis operator
            // covers the whole try expression.
            nostrService.sendPostEvent(
                kind = 5,
                content = "",
                tags = NostrEventTags.buildTagList(targets) as List<List<String>>,
            )
        } catch (e: Exception) {
            Log.e("NostrService", "deleteOwnEvents: not signed: ${e.message}")
            null
        } ?: return 0

        nostrService.handleEvent(deletionId, null)

        val ids = targets.mapTo(HashSet()) { it.id }

        // Drop from UI state.
        val id = username.lowercase()
        val npub = nostrService.resolveActiveNpub()
        withContext(Dispatchers.Main) {
            for (state in listOf(nostrService.localState, nostrService.feedState)) {
                state.update { s -> s.copy(
                    myEvents = s.myEvents.filterNot { it.id in ids },
                ) }
            }
            nostrService.feedState.update { s -> s.copy(
                userProfiles = s.userProfiles.filterNot { (k, _) ->
                    k.lowercase().startsWith("$id ") || k.startsWith("$npub ")
                },
            ) }
            nostrService.mutateProfiles { profiles ->
                for (k in profiles.keys.toList()) {
                    if (k.lowercase().startsWith("$id ") || k.startsWith("$npub ")) {
                        profiles.remove(k)
                    }
                }
            }
        }
        return targets.size
    }
}
