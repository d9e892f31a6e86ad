/*
 * Keeps copy-accounts.json (the accounts that Android's device-to-device transfer brings to a new
 * phone, which CopyAccountsSync reads there) up to date: SuspendTask2's kind 5 runs, under the
 * store's monitor, once per settled settings change (SuspendTask's case 9). With pending accounts
 * it grows the settled set in [settings], drops stored accounts whose key is excluded, merges the
 * pending ones in (AccountListCodec.mergeAccountLists) and rewrites the file in [directory] when the
 * list changed (AccountListCodec.serializeAccountList with the [clock]'s time); then it calls
 * [notifyChanged].
 */
package unnamed

import java.io.File

interface AccountCopyStore {
    /** The settled-accounts preferences ("settled" string set). */
    val settings: SettledAccountsStore

    /** The time written into the file (AccountListCodec's updated_at). */
    val clock: () -> Number

    /** The folder that holds copy-accounts.json. */
    val directory: () -> File

    /** The accounts to offer on the new phone now; nothing is written while it is empty. */
    fun pendingAccounts(): List<AccountEntry3>

    /** Keys settled since the last write, added to the settled set. */
    fun newlySettledKeys(): Set<String>

    /** Normalized keys whose stored entries are dropped before the merge. */
    fun excludedKeys(): Set<String>

    /** The accounts the file holds now. */
    fun storedAccounts(): List<AccountEntry3>

    /** Called after each run, whether or not the file changed. */
    fun notifyChanged()
}
