/*
 * Runs one of several background jobs for the discover screen, picked by `variant`. Variants 0 to
 * 5 each collect a view-model flow into a `FeedSuggestionsCollector` tagged with the same index,
 * and 0 to 2 wrap that collector in a `StatefulFlowCollector`. Any other variant runs once: it
 * ranks topic tags and authors from the current notes, filters the authors, and hands both lists
 * to a `SuggestionsPublisher` on the main dispatcher.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class FeedSuggestionsSuspend(
    val vm: DiscoverViewModel,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            // Each `collect` suspends until its flow completes, so a variant 0 to 5 job lasts as
            // long as its flow. Variants 0 and 1 pass on only values that differ from the last.
            0 -> vm.nostrService.eventFlow.distinctUntilChanged().collect(FeedSuggestionsCollector(vm, 0))
            1 -> vm.feedRepository.noteCollector.distinctUntilChanged().collect(FeedSuggestionsCollector(vm, 1))
            2 -> vm.accountStore.configFlow.map { it.allAccountNpubs() }.distinctUntilChanged().collect(
                FeedSuggestionsCollector(vm, 2)
            )
            3 -> vm.feedRepository.feedNotes.collect(FeedSuggestionsCollector(vm, 3))
            4 -> vm.feedRepository.feedMode.collect(FeedSuggestionsCollector(vm, 4))
            5 -> vm.feedRepository.feedNotes.collect(FeedSuggestionsCollector(vm, 5))
            else -> {
                val feed = vm.feedRepository

                // Count "t" tag (topic) occurrences across the loaded notes
                val topicCounts = LinkedHashMap<String, Int>()
                // Reads the current snapshot of notes. A tag counts only if it has at least two
                // elements and its first is "t". Lowercasing with `Locale.ROOT` merges "Nostr" and
                // "nostr" into one count of 2.
                for (note: FeedNote in feed.feedNotes.value) {
                    for (tag in note.tags) {
                        if (tag.size >= 2 && tag[0] == "t") {
                            val topic = tag[1].lowercase(Locale.ROOT)
                            topicCounts[topic] = (topicCounts[topic] ?: 0) + 1
                        }
                    }
                }
                // Keeps at most eight topic keys, in the order `EntryComparator` gives; with fewer
                // distinct topics, all of them are kept.
                val trending = topicCounts.entries.sortedWith(EntryComparator(8)).take(8).map { it.key }

                // Count notes per author
                val authorCounts = LinkedHashMap<String, Int>()
                // The `LinkedHashMap` keeps authors in the order they were first seen, so entries
                // that tie under the comparator keep that order.
                for (note: FeedNote in feed.feedNotes.value) {
                    val pubkey = note.pubkey
                    authorCounts[pubkey] = (authorCounts[note.pubkey] ?: 0) + 1
                }

                val ownPubkey = feed.accountKeys.resolveActiveNpub().let { NostrService.decodeNpub(it) ?: it }
                val profiles: Map<String, FeedProfile> = vm.nostrService.profiles.value
                var candidates: List<String> = authorCounts.keys.toList()
                val excluded = feed.blockedPubkeys()
                // The exclusion filter runs only when the excluded set has entries.
                if (excluded.isNotEmpty()) {
                    candidates = candidates.filter { it !in excluded }
                }
                val candidateSet = candidates.toSet()

                val eligible = LinkedHashMap<String, Int>()
                for (entry in authorCounts.entries) {
                    // Drops the active account's own pubkey and any excluded author, while keeping
                    // each remaining author's note count.
                    if (entry.key != ownPubkey && entry.key in candidateSet) {
                        eligible[entry.key] = entry.value
                    }
                }

                // Only authors whose profile has a usable name are suggested
                val suggested = ArrayList<Pair<Any?, Any?>>()
                // The cut to six happens before the profile checks, so fewer than six can be
                // suggested: if two of the top six have no profile, four remain.
                for (entry in eligible.entries.sortedWith(EntryComparator(7)).take(6)) {
                    val key = entry.key
                    val profile = profiles[key] ?: continue
                    // A non-blank `name` or a non-blank `displayName` is enough to qualify.
                    if (profile.name.isNullOrBlank() && profile.displayName.isNullOrBlank()) continue
                    suggested.add(Pair(key, profile))
                }

                withContext(
                    Dispatchers.Main.immediate,
                    SuggestionsPublisher(vm, trending, suggested, null, 27)
                )
            }
        }
    }
}
