/*
 * The blocked-people screen's view model (the screen calls it BlockSectionsHost, its relay screen
 * lambda RelayListSyncer): the config whose block lists the sections show, the profiles of the
 * blocked keys, and the two ways of blocking an npub from the input field: publicly (stored in
 * the config, then the public mute list is published: addBlocks) or privately (added to the mute
 * list's encrypted part: blockPrivately, run by StatusToastJob). A failed publish is shown as a
 * toast. No file held it; it is written from its callers (BlockedPeopleUiKt, RelayScreenLambda,
 * SwitchLambda kind 6, BackgroundTaskContinuation kind 8, StatusToastJob).
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BlockSectionsHost(
    @JvmField val settings: ConfigStore2,
    @JvmField val nostrService: NostrService,
    @JvmField val toasts: ToastManager,
) : ViewModel() {
    /** The config, whose blocked lists the screen splits into public and private sections. */
    @JvmField val havenConfig: StateFlow<HavenConfig> = settings.configFlow

    /** The fetched profiles by pubkey, for the names and pictures of the blocked people. */
    @JvmField val profileFeed: StateFlow<Map<String, FeedProfile>> = nostrService.profiles

    /**
     * Publishes the public mute list with [added] npubs blocked and [removed] ones unblocked
     * (both already stored in the config by the caller); [privateBlocked] are the npubs kept in
     * the encrypted part, by default the active account's stored private blocks. A failure message
     * is shown as a toast.
     */
    fun addBlocks(added: List<String>, removed: List<String>?, privateBlocked: Collection<String>?) {
        val config = settings.configFlow.value
        val account = config.activeOrOwnerNpub()
        val storedPrivate = privateBlocked ?: config.privateBlockedNpubsPerAccount[account].orEmpty()
        viewModelScope.launch {
            val failure = RelayListPublisher.publishMuteList(
                nostrService, account, added, removed.orEmpty(), config.blockedForActiveAccount(), storedPrivate, false,
            )
            if (failure != null) toasts.show(failure)
        }
    }

    /**
     * Blocks [npub] privately: the key goes into the mute list's encrypted part (and out of its
     * public tags). Returns the failure message to show, or null when the list was published.
     */
    suspend fun blockPrivately(npub: String): String? {
        val config = settings.configFlow.value
        val account = config.activeOrOwnerNpub()
        val storedPrivate = config.privateBlockedNpubsPerAccount[account].orEmpty()
        return RelayListPublisher.publishMuteList(
            nostrService, account, listOf(npub), emptyList(), config.blockedForActiveAccount(), storedPrivate + npub, true,
        )
    }
}
