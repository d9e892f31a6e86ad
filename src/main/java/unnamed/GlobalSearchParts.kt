/*
 * What a global search (GlobalSearchJob) reads around the search screen's view model: the relays it
 * asks (SearchRelays), the model's holder of relay settings, relay hub and cached profiles
 * (SearchHolder), and the model's members as the job names them where the model's own members of
 * those names are private to it (searchJob, lastResults, settings).
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The relays a global search asks: the device relay ([nostrURL]), the Mac relay when one is set, and
 * the configured search relays, each once.
 */
class SearchRelays(nostrURL: String?, macRelay: String?, searchRelays: List<String>) {
    val urls: List<String> = (listOfNotNull(nostrURL, macRelay) + searchRelays).filter { it.isNotBlank() }.distinct()
}

/**
 * The search screen's view of the relay side: the settings (relaySettings.havenConfig), the relay
 * hub the search goes through (relayPool), the cached profiles, and the cache that a search hit is
 * kept in (a note in the feed's note cache, a profile among the profiles), so that opening a hit
 * finds it.
 */
class SearchHolder(
    @JvmField val relaySettings: ConfigStore2,
    private val service: NostrService,
    private val repository: FeedRepository,
) {
    @Suppress("UNCHECKED_CAST")
    val profiles: StateFlow<Map<String, FeedProfile>> get() = service.profiles as StateFlow<Map<String, FeedProfile>>

    fun relayPool(): NostrService = service

    fun cacheSearchEvent(event: NostrEvent) {
        when (event.kind) {
            0 -> FeedProfiles.profileOf(event.pubkey, event.content, event.createdAt)?.let { upsertProfiles(service, listOf(it)) }
            1 -> repository.cacheNote(FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind))
        }
    }
}

/** The settings as a relay-settings holder reads them. */
val ConfigStore2.havenConfig: StateFlow<HavenConfig> get() = configFlow

/** The stored config as the search changes it: update applies and persists a change (applyUpdate). */
class SearchSettings(private val store: ConfigStore2) {
    fun update(ov: (HavenConfig) -> HavenConfig) = store.applyUpdate(ov)
}

/** The authors hidden from the search: the active account's blocked pubkeys as they stand now. */
val FeedRepository.hiddenPubkeys: StateFlow<Set<String>> get() = MutableStateFlow(blockedPubkeys())

/** The open live search (the model's profileSearchJob). */
internal var SearchViewModel.searchJob: ItemSet?
    get() = liveSearch
    set(value) {
        liveSearch = value
    }

/** The open search's stored results; clear() drops them. */
internal val SearchViewModel.lastResults: StoredSearchResults get() = StoredSearchResults(this)

internal class StoredSearchResults(private val model: SearchViewModel) {
    fun clear() = model.dropStoredResults()
}

/** The settings that the recent searches are kept in. */
internal val SearchViewModel.settings: SearchSettings get() = SearchSettings(container)
