/*
 * The view model of the follow-list recovery screen (its rows are PollBodyContent's: the accounts,
 * "Recover Following List" with the contact lists found on relays, and "Automatic Backups" with
 * the saved FollowingSnapshots). No file held it. PollBodyContent, the one built file that names
 * it, only hands it on to its rows, so it is written with the members that its callers read:
 * BackgroundTaskLambda kind 13 (the config store and the Nostr service: the profiles of every
 * account are queued), BackgroundTaskCoroutine2 kind 28 (the Nostr service) and ActionInvoker4
 * kind 13 (a saved snapshot deleted: the snapshots' persister and the account in use, whose
 * snapshots it switches to); the members that its other callers read (the scan of ScreenLambda
 * kind 12, ...) come with those callers, which wait.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ComposerScope(
    /** The config store whose accounts the screen lists, and the Nostr service their profiles load through (BackgroundTaskLambda kind 13). */
    @JvmField val configStore: ConfigStore2,
    @JvmField val nostrService: NostrService,
    /** The saved snapshots of each account's follow list. */
    @JvmField val persister: ContactListPersister,
) : ViewModel() {
    /** The hex key of the account in use, following the config. */
    @JvmField val currentPubkey: StateFlow<String> = configStore.configFlow
        .map { nostrService.currentPubkey() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, nostrService.currentPubkey())
}
