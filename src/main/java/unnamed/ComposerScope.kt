/*
 * The view model of the follow-list recovery screen (its rows are PollBodyContent's: the accounts,
 * "Recover Following List" with the contact lists found on relays, and "Automatic Backups" with
 * the saved FollowingSnapshots). No file held it. PollBodyContent, the one built file that names
 * it, only hands it on to its rows, so it is written with the members that BackgroundTaskLambda
 * kind 13 reads (the config store and the Nostr service: the profiles of every account are
 * queued); the members that its other callers read (ActionInvoker4's persister and currentPubkey,
 * the scan of ScreenLambda kind 12, ...) come with those callers, which wait.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ComposerScope(
    /** The config store whose accounts the screen lists, and the Nostr service their profiles load through (BackgroundTaskLambda kind 13). */
    @JvmField val configStore: ConfigStore2,
    @JvmField val nostrService: NostrService,
) : ViewModel()
