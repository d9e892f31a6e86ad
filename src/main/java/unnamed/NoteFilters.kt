/*
 * The note tests that FeedUtils' feed filtering (filterNotes, refreshVisibleNotes) shares: whether
 * a note is by, or reposts a note by, a blocked author; whether an author is admitted under the
 * media scope (following: only followed authors; global: the trusted web, or everyone when the
 * global feed shows everyone); and the media selection, which applies only blocking, trust and
 * the global setting to all notes, never the feed mode's rules. No file held it; it is written
 * from those callers and their comments.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

object NoteFilters {

    /**
     * True when [note]'s author is blocked or, for a repost, the reposted note's author is:
     * [authorOf] gives the author of an event id when the feed knows it, else the repost's p tag
     * (FeedNote.effectiveAuthor) counts.
     */
    @JvmStatic
    fun isBlocked(note: FeedNote, blocked: Set<String>, authorOf: (String) -> String?): Boolean {
        if (blocked.isEmpty()) return false
        if (note.pubkey in blocked) return true
        val reposted = note.repostedEventId ?: return false
        val author = authorOf(reposted) ?: note.effectiveAuthor
        return author in blocked
    }

    /**
     * Whether [pubkey]'s notes are admitted: in the following scope (not [isMediaGlobal]) only
     * followed authors; in the global scope the [trusted] web when [restricted], else everyone.
     */
    @JvmStatic
    fun admitsAuthor(isMediaGlobal: Boolean, restricted: Boolean, trusted: Set<String>, follows: Set<*>, pubkey: String): Boolean =
        if (!isMediaGlobal) pubkey in follows else !restricted || pubkey in trusted

    /**
     * The notes of [notes] that carry media, in their order, leaving out blocked ones and, unless
     * the global media feed shows everyone, those whose author is outside the [trusted] web
     * (which holds the follows too).
     */
    @JvmStatic
    fun selectMedia(
        notes: List<FeedNote>,
        blocked: Set<String>,
        trusted: Set<String>,
        isMediaGlobal: Boolean,
        restricted: Boolean,
        authorOf: (String) -> String?,
    ): List<FeedNote> = notes.filter { note ->
        note.mediaURLs.isNotEmpty() &&
            !isBlocked(note, blocked, authorOf) &&
            ((isMediaGlobal && !restricted) || note.pubkey in trusted)
    }
}
