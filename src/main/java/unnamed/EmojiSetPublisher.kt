/*
 * Loads the current owner's emoji set events from relays and builds, per address, either the
 * newest version or an older restorable one. publishEdit then acts on one loaded set: it restores
 * the older version through the backup repository, refreshes the library, or adds the set to the
 * owner's list. Both read the owner from the config store, so state loaded under one account is
 * refused after switching to another. Methods return a user-facing error string, with null meaning
 * success.
 */
package unnamed

import com.jaldafen.service.EmojiSetParser
import com.jaldafen.service.`EmojiListRepository$EmojiSet` as LibrarySet
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class EmojiSetPublisher(
    private val client: NostrService,
    private val appState: ConfigStore2,
    private val scope: EmojiSetFetcher,
    private val setRepository: ListBackupRepository,
    private val eventPublisher: ListMembershipManager,
    private val libraryState: EmojiListLoader,
) {
    suspend fun publishEdit(oldSet: OldSet, state: LoadedState): String? {
        // State from a different account is rejected before anything is written.
        if (appState.ownerNpubFlow.value != state.owner) return "This set belongs to another account. Switch to it first."
        if (oldSet.restore) {
            // A failed diff returns early, so nothing is restored; restoreAndRefresh reports
            // failure as a non-null message.
            val diff = setRepository.computeDiff(oldSet.version).getOrElse { error ->
                return error.message ?: "Couldn't read your newest copy of this set. Nothing was changed."
            }
            val restoreFailure = setRepository.restoreAndRefresh(oldSet.version, diff)
            if (restoreFailure != null) return restoreFailure
        }
        // A set already in the library only needs a forced reload to show the restored content.
        if (oldSet.listed) {
            libraryState.refresh(force = true, showIndicator = true)
            return null
        }

        val address = oldSet.address
        // When restoring, no event is passed. Otherwise the event is looked up by the displayed
        // version's id and may be absent from the map.
        val event = if (oldSet.restore) {
            null
        } else {
            state.eventsById[oldSet.version.id]
        }
        return eventPublisher.updateListMembership(address, true, event)
    }

    suspend fun loadEmojiSets(): LoadedState {
        val owner = appState.ownerNpubFlow.value
        // Without an owner nothing is fetched and the state is marked incomplete.
        if (owner.isEmpty()) return LoadedState(owner, emptyList(), emptyMap(), complete = false)
        val filter = "\"authors\":[\"$owner\"],\"kinds\":[30030]"
        // Three sources at once: the owner's public relays, the device relay's outbox (what this
        // device published) and its lists relay (the versions kept for restoring); the last two
        // are null when the device relay can't be asked.
        val (fetched, mine, other) = coroutineScope {
            val fetched = async { scope.fetchEventsFromRelays(owner) }
            val mine = async { queryLocalRelay("", filter) }
            val other = async { queryLocalRelay("lists", filter) }
            Triple(fetched.await(), mine.await(), other.await())
        }
        // Merges all sources, keeps only the owner's events and deduplicates them by id.
        val events = (fetched + (mine ?: emptyList()) + (other ?: emptyList()))
            .filter { it.pubkey == owner }
            .associateBy { it.id }
        // A library loaded for another owner is ignored, so no set counts as listed.
        val library = libraryState.library.value.takeIf { it.owner == owner }
        val listed = library?.sets?.map { (it as LibrarySet).address }?.toSet().orEmpty()
        val sets = events.values.map { ListEvent.fromEvent(it) }
            .asSequence()
            .filter { it.pubkey == owner }
            .map { it.identifier to it }
            .mapNotNull { (identifier, version) -> identifier?.let { it to version } }
            .groupBy({ it.first }, { it.second })
            .mapNotNull { (address, versions) ->
                val all = versions.sortedByDescending(ListEvent::createdAt)
                val isListed = address in listed
                val candidate = all.first()
                // Older version worth restoring: the one with the most emojis.
                val fallback = all.drop(1)
                    .filter { it.differsFrom(candidate) }
                    .maxWithOrNull(compareBy<ListEvent> { EmojiSetParser.parseEmojiSet(address, it.tags).emojis.size })
                // Example: newest has 0 emojis and older differing versions have 3 and 5, so the
                // 5-emoji version is displayed and restore is true.
                val savedVersion = fallback?.takeIf { EmojiSetParser.parseEmojiSet(address, it.tags).emojis.size > 0 }
                val displayVersion = savedVersion ?: candidate
                val emojiSet = EmojiSetParser.parseEmojiSet(address, displayVersion.tags)
                if (emojiSet.emojis.isEmpty()) return@mapNotNull null
                // Listed sets appear only when an older version can be restored.
                if (isListed && savedVersion == null) return@mapNotNull null
                OldSet(address, emojiSet, displayVersion, candidate, savedVersion != null, isListed)
            }.sortedBy { it.address }
        // Complete is true when at least one of the two optional sources returned results.
        return LoadedState(owner, sets, events, complete = mine != null || other != null)
    }

    suspend fun queryLocalRelay(relay: String, filter: String): List<NostrEvent>? {
        val settings = appState.configFlow.value
        // Null means no local relay is mapped for this relay or the fetch threw.
        val local = settings.localRelayURL(relay) ?: return null
        return runCatching {
            NostrRelayClient.fetchAllPages(local, filter, { challenge -> authenticateRelay(local, challenge) }, 10_000L)
        }.getOrNull()
    }

    // Signs a relay authentication event answering the relay's challenge.
    suspend fun authenticateRelay(relayURL: String, challenge: String): NostrEvent? {
        // Any exception while building or publishing yields null instead of propagating.
        return runCatching {
            val tags = listOf(listOf("relay", RelayUtils.authRelayUrl(appState.configFlow.value, relayURL)), listOf("challenge", challenge))
            client.sendPostEvent(22_242, "", tags)
        }.getOrNull()
    }

}
