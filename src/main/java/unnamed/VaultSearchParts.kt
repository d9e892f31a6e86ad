/*
 * The pieces of the vault search body (VaultSearchContinuation2) that no file held, written from
 * its calls: the result it returns, the note filter, the keyword ranking of people, the note order
 * and the known-key lookup of a bare-key query.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.VaultSearchLogic

/** A vault search's result: the people, the notes, the notes' hashtags and their links. */
data class VaultSearchResult(
    val people: List<FeedProfile>,
    val notes: List<FeedNote>,
    val hashtags: List<String>,
    val links: List<VaultSearchLogic.Link>,
)

/** Kind 0: whether the search leaves a note out (one the feed has hidden). */
class SearchFilterLambda(private val owner: Any?, private val kind: Byte) : (FeedNote) -> Boolean {
    override fun invoke(note: FeedNote): Boolean {
        val hidden = (owner as SearchController).relayState.hiddenNoteIds ?: return false
        return note.id in hidden
    }
}

/**
 * Kind 7: a person's keyword rank, the count of [captured] keywords missing from their names,
 * about and nip05 (lower ranks first). Kind 8: the comparator over the key function [captured].
 */
class SortKeyLambda(private val captured: Any?, private val kind: Byte) : (Any?) -> Any?, Comparator<Any?> {
    override fun invoke(value: Any?): Any? {
        val profile = value as FeedProfile
        val text = listOfNotNull(profile.displayName, profile.name, profile.about, profile.nip05)
            .joinToString(" ").lowercase()
        @Suppress("UNCHECKED_CAST")
        val keywords = captured as Set<String>
        return keywords.count { !text.contains(it.lowercase()) }
    }

    override fun compare(a: Any?, b: Any?): Int {
        @Suppress("UNCHECKED_CAST")
        val key = captured as (Any?) -> Any?
        return compareValues(key(a) as Comparable<Any>?, key(b) as Comparable<Any>?)
    }
}

/** Kind 13: notes newest first. */
class OrderingLambda(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (b as FeedNote).createdAt.compareTo((a as FeedNote).createdAt)
}

/** Kind 5: whether a key is one of the known profiles'. */
class ProfileLookupLambda(private val profiles: Map<*, *>, private val kind: Byte) : (String) -> Boolean {
    override fun invoke(key: String): Boolean = profiles.containsKey(key)
}
