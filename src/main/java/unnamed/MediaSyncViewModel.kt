/*
 * The view model of the media sync screen, whose lambdas read it (ComposableLambda5 26 and 27,
 * SwitchLambda 16, BackgroundTaskContinuation 24, BackgroundTaskCoroutine2 18); the screen itself
 * stands in no file. For the reply drafts it shows, each draft's parent note is looked up once:
 * pendingKeys holds the parent ids already asked for, feedFlow the parents found (by event id,
 * replaced whole on each change), noteCache the notes the feed already holds and vault the service
 * that fetches a missing one by id (its answer comes back through EventUpdate 1 to showParent).
 * fetchIfMissing queues an author's profile for the notes shown.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.jaldafen.data.model.FeedNote
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class MediaSyncViewModel(
    @JvmField val vault: NostrService,
    @JvmField val noteCache: FeedRepository,
) : ViewModel() {
    /** Parent ids already looked up; add gives false for one still pending. */
    @JvmField val pendingKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The parent notes found so far, by event id. */
    @JvmField val feedFlow = MutableStateFlow<Map<String, FeedNote>>(emptyMap())

    /**
     * Adds [note] under [eventId] to feedFlow, in a compare-and-set loop that keeps entries another
     * writer added meanwhile, and queues its author's profile.
     */
    fun showParent(eventId: String, note: FeedNote) {
        feedFlow.update { it + (eventId to note) }
        fetchIfMissing(note.pubkey)
    }

    /** Queues the profile of [pubkey] unless the service already holds it. */
    fun fetchIfMissing(pubkey: String) {
        if (vault.profiles.value[pubkey] == null) {
            vault.queueProfiles(listOf(pubkey), false)
        }
    }
}
