/*
 * The view model of the follow-list recovery screen (its rows are PollBodyContent's: the accounts,
 * "Recover Following List" with the contact lists found on relays, and "Automatic Backups" with
 * the saved FollowingSnapshots). No file held it. PollBodyContent, the one built file that names
 * it, only hands it on to its rows, so it is written with no members yet (a reading): the members
 * that its other callers read (ActionInvoker4's persister and currentPubkey, the scan of
 * ScreenLambda kind 12, ...) come with those callers, which wait.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ComposerScope : ViewModel()
