/*
 * The account switch of a share's sheet (AccountSwitcher's rows): switchAccount makes the account
 * that the share names the app's active account (ConfigStore2.switchAccount, launched in the given
 * scope), and dismiss closes the sheet through its creator's callback. No file held it; it is written
 * from its callers (SyncJob 23 and 24: the bound switchAccount(String); AccountKeyAction 1: dismiss).
 * Nothing creates it yet.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ListScope(
    private val store: ConfigStore2,
    private val scope: CoroutineScope,
    private val onDismiss: (AccountKey) -> Unit,
) {
    fun switchAccount(npub: String) {
        scope.launch { store.switchAccount(npub) }
    }

    fun dismiss(share: AccountKey) = onDismiss(share)
}
