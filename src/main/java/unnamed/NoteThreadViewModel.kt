/*
 * The view model of a note's thread (the "note/{noteId}" route): the note and its replies. No file
 * held it; it is written from its callers (FeedNoteListContent and FeedNoteRenderer3 hand it to
 * each note row, the thread files read its noteId and its replies as replyNotesState) in its
 * plainest working form: the note comes from the FeedRepository when it is already there, and load
 * asks the client's read relays (NostrService) for the note by id and for the text notes that
 * reference it with an "e" tag. followLiveReplies then keeps the thread's live replies
 * subscription (liveReplies) open on those relays while the thread is shown, adding each new reply.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class NoteThreadViewModel(
    @JvmField val noteId: String,
    private val feed: FeedRepository,
    private val nostr: NostrService,
) : ViewModel() {
    private val noteState = MutableStateFlow(feed.findNote(noteId))

    /** The thread's note; null until it is found. */
    val note: StateFlow<FeedNote?> = noteState

    /** The notes that reply to it, oldest first. */
    @JvmField val replyNotesState = MutableStateFlow<List<FeedNote>>(emptyList())

    /** True while a load is running. */
    val isLoading = MutableStateFlow(false)

    /** The notes a detail panel looks up (its quotes) and the followed authors: the feed's. */
    @JvmField val store = NoteStore(feed)

    /** The notes' reaction, repost and zap counts by event id (the feed's note stats), as the detail panel reads them. */
    @JvmField val reactionsFlow = ThreadReactions(feed)

    /** The event ids the account follows in threads and those it muted; both empty at first. */
    @JvmField val followedEvents = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val mutedEvents = MutableStateFlow<Set<String>>(emptySet())

    /** The profile of [pubkey] that the relay hub holds, or null. */
    fun getProfile(pubkey: String): com.jaldafen.data.model.FeedProfile? = nostr.profiles.value[pubkey]

    fun isFollowing(eventId: String): Boolean = eventId in followedEvents.value

    fun isMuted(eventId: String): Boolean = eventId in mutedEvents.value

    /** True when [pubkey] is the signed-in account's. */
    fun isOwnPubkey(pubkey: String): Boolean = pubkey.isNotEmpty() && pubkey == nostr.ownerPubkey()

    /** Fetches the note (by id) and its replies (kind-1 notes tagging it) from the read relays. */
    suspend fun load() {
        isLoading.value = true
        try {
            val byId = buildJsonObject { put("ids", JsonArray(listOf(JsonPrimitive(noteId)))) }
            val replies = buildJsonObject {
                put("kinds", JsonArray(listOf(JsonPrimitive(1))))
                put("#e", JsonArray(listOf(JsonPrimitive(noteId))))
            }
            val events = nostr.fetchEvents(listOf(byId.toString(), replies.toString()), nostr.relayUrls())
            val found = ArrayList<FeedNote>()
            for (event in events) {
                val note = toNote(event)
                if (note.id == noteId) {
                    noteState.value = note
                } else if (event.kind == 1 && event.tags.any { it.size >= 2 && it[0] == "e" && it[1] == noteId }) {
                    found.add(note)
                }
            }
            replyNotesState.value = (replyNotesState.value + found).distinctBy { it.id }.sortedBy { it.createdAt }
        } finally {
            isLoading.value = false
        }
    }

    /**
     * Adds the replies that reach the read relays from now on (liveReplies: kinds 1 and 1111 tagging
     * the note), until the caller is cancelled, which closes the subscription.
     */
    suspend fun followLiveReplies() {
        val since = System.currentTimeMillis() / 1000L
        callbackFlow<NostrEvent> { liveReplies(noteId, noteId, null, since, nostr) }.collect { event ->
            if (event.id == noteId || replyNotesState.value.any { it.id == event.id }) return@collect
            replyNotesState.value = (replyNotesState.value + toNote(event)).sortedBy { it.createdAt }
        }
    }

    private fun toNote(event: NostrEvent): FeedNote =
        FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind)
}

/** The feed's notes as a thread's detail panel reads them: a quoted note by id, and the followed authors. */
class NoteStore(private val feed: FeedRepository) {
    fun findQuoteTarget(eventId: String): FeedNote? = feed.findNote(eventId)

    @Suppress("UNCHECKED_CAST")
    fun followedPubkeys(): Set<String> = feed.followedPubkeys() as Set<String>
}

/** The feed's counts per note id ([state]: FeedRepository.seenIdsFlow, a map of note id to NoteStats). */
class ThreadReactions(feed: FeedRepository) {
    @JvmField val state: kotlinx.coroutines.flow.StateFlow<*> = feed.seenIdsFlow
}
