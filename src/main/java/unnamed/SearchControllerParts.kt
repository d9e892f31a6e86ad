/*
 * The pieces that SearchController calls and no file held, written from its calls: the device's
 * profile cache handed to a GlobalSearchEngine, the in-memory match of the fallback path, and the
 * result set that commitResults publishes.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.SearchTermMatcher
import com.jaldafen.data.model.VaultSearchLogic

/** The profiles known on the device, by key (the Nostr service's profile map). */
fun profileCache(store: NostrService): Map<String, FeedProfile> = store.profiles.value

/**
 * The in-memory search: the [profiles] that [matchers] match, people in [contacts] first, and the
 * loaded notes ([events]) whose text or tags it matches, newest first.
 */
fun searchLocally(
    profiles: List<FeedProfile>,
    matchers: SearchTermMatcher,
    contacts: Set<*>,
    events: List<FeedNote>,
): Pair<List<FeedProfile>, List<FeedNote>> {
    val people = profiles.filter { matchers.matchesProfile(it) }.sortedBy { if (it.pubkey in contacts) 0 else 1 }
    val notes = events.filter { matchers.matchesNote(it.content, it.tags) }.sortedByDescending { it.createdAt }
    return people to notes
}

/**
 * The result set of [query]: the people (the newest profile of each known key, each once, muted
 * ones left out, cached authors first), the notes by section (muted authors left out), the
 * hashtags of the notes that hold the query's text, and the notes' links.
 */
fun buildSearchResults(
    query: String,
    profiles: List<FeedProfile>,
    notes: List<*>,
    profilesByKey: Map<String, FeedProfile>,
    muted: Set<String>,
    cachedAuthors: Set<String>,
): SearchResults {
    val people = profiles.map { profilesByKey[it.pubkey] ?: it }
        .distinctBy { it.pubkey }
        .filter { it.pubkey !in muted }
        .sortedBy { if (it.pubkey in cachedAuthors) 0 else 1 }
    val kept = notes.filterIsInstance<FeedNote>().filter { it.pubkey !in muted }.distinctBy { it.id }
    val bySection = kept.groupBy { VaultSearchLogic.section(it.kind) }
    val text = query.trim().removePrefix("#").lowercase()
    val hashtags = kept.flatMap { note -> note.tags.filter { it.size > 1 && it[0] == "t" }.map { it[1].lowercase() } }
        .filter { text.isNotEmpty() && it.contains(text) }
        .distinct()
    return SearchResults(
        people = people,
        notes = bySection[VaultSearchLogic.Section.NOTES] ?: emptyList(),
        articles = bySection[VaultSearchLogic.Section.ARTICLES] ?: emptyList(),
        media = bySection[VaultSearchLogic.Section.MEDIA] ?: emptyList(),
        hashtags = hashtags,
        links = VaultSearchLogic.links(kept.map { it.id to it.content }),
    )
}
