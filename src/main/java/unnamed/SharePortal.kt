/*
 * Keeps the share portal's copy of the local accounts, share_portal/accounts.json in the app's
 * files directory: SuspendTask2's kind 26 writes each emitted ShareAccountsSnapshot there (through
 * a hidden .tmp sibling renamed over it) and deletes the file when the snapshot is null.
 */
package unnamed

import android.content.Context

interface SharePortal {
    val context: Context
}
