/*
 * Decides which notes the feed hides: notes by blocked or muted authors, notes of a muted thread,
 * notes the user hid, and notes whose text holds a muted word (that last test is remembered per
 * note id in mutedCache, since a note's text never changes). The repository's caches
 * (FeedRepository.cacheNote, fetchNotesById), the relay message handling and the cache restore
 * ask it before they keep a note.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import java.util.concurrent.ConcurrentHashMap

object NoteMuteFilter {
    /** Per note id: whether its text matched one of the muted words when it was first tested. */
    @JvmField
    val mutedCache: MutableMap<String, Boolean> = ConcurrentHashMap()

    /** True for a blocked or muted author. */
    @JvmStatic
    fun isPubkeyMuted(repo: FeedRepository, pubkey: String): Boolean =
        pubkey in repo.blockedPubkeys() || pubkey in repo.mutedPubkeys.value

    /** True for the id of a note the user hid or of a muted thread's root. */
    @JvmStatic
    fun isNoteIdBlocked(repo: FeedRepository, id: String): Boolean =
        (repo.hiddenIds.value as? Collection<*>)?.contains(id) == true ||
            (repo.mutedThreads.value as? Collection<*>)?.contains(id) == true

    @JvmStatic
    fun isNoteMuted(repo: FeedRepository, note: FeedNote): Boolean {
        if (isPubkeyMuted(repo, note.pubkey) || isPubkeyMuted(repo, note.effectiveAuthor)) return true
        if (isNoteIdBlocked(repo, note.id) || isNoteIdBlocked(repo, note.threadRootId)) return true
        val words = repo.mutedWords.value
        if (words.isEmpty()) return false
        return mutedCache.getOrPut(note.id) {
            words.any { it.isNotBlank() && note.content.contains(it, ignoreCase = true) }
        }
    }

    /** [notes] without the muted ones, in their order. */
    @JvmStatic
    fun filterMutedNotes(repo: FeedRepository, notes: List<FeedNote>): List<FeedNote> =
        notes.filterNot { isNoteMuted(repo, it) }
}
