/*
 * FeedViewModel's profile loader: for one key it follows the key's profile in NostrService's
 * profile map ([profile]) and fetches the key's contact list (its newest kind 3) from the key's
 * relays into [contacts], the followed keys in list order. A new load cancels the previous one; a
 * forced load asks the relays for the profile again even when it is cached. [onLoaded] is called
 * with the key once its contact list has been read.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileContactsLoader(
    val scope: CoroutineScope,
    val nostrService: NostrService,
    val onLoaded: (Any?) -> Unit,
) {
    val profileState = MutableStateFlow<FeedProfile?>(null)
    val profile = profileState.asStateFlow()
    val contactsState = MutableStateFlow<List<String>>(emptyList())
    val contacts = contactsState.asStateFlow()
    var profileJob: Job? = null
    var contactsJob: Job? = null

    fun load(key: String, force: Boolean) {
        profileJob?.cancel()
        contactsJob?.cancel()
        if (key.isEmpty()) return
        nostrService.queueProfiles(listOf(key), force)
        profileJob = scope.launch {
            nostrService.profiles.collect { profiles -> profileState.value = profiles[key] }
        }
        contactsJob = scope.launch {
            val relays = with(RelayFetcher) { nostrService.getRelaysFor(key) }
            val newest = nostrService.fetchEvents(listOf("{\"kinds\":[3],\"authors\":[\"$key\"],\"limit\":1}"), relays)
                .filter { it.pubkey == key }
                .maxByOrNull { it.createdAt }
            if (newest != null) {
                contactsState.value = newest.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }.distinct()
            }
            onLoaded(key)
        }
    }
}
