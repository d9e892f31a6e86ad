/*
 * The share inbox's model (ComposeScreenLambda2 kind 13 reads it): the first of the claimed shares
 * (ShareInbox.drafts, oldest first) is the pending one, with the busy flag and the last error of an
 * action on it. "dismiss" deletes the claimed draft with its files and takes it off the inbox;
 * "keep" keeps it as a private copy (PageSaver.keep), after which it leaves the inbox too.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareInboxModel(@JvmField val inbox: ShareInbox, private val scope: CoroutineScope, private val pageSaver: PageSaver? = null) {
    @JvmField val busy: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val error: MutableState<String?> = mutableStateOf(null)

    /** The pending share of the oldest claimed draft, or null when none waits. */
    fun pending(drafts: List<AccountKey>): PendingShare? = drafts.firstOrNull()?.let { PendingShare.Companion.from(it) }

    /** The item's action (the onAction that kind 13 passes to ShareViews.pendingItem). */
    fun onAction(share: PendingShare, action: String) {
        when (action) {
            "dismiss" -> scope.launch { dismiss(share) }
            "keep" -> scope.launch { keep(share) }
        }
    }

    /** Deletes the claimed draft and its files, and takes it off the inbox. */
    suspend fun dismiss(share: PendingShare) {
        busy.value = true
        error.value = null
        try {
            withContext(Dispatchers.IO) { inbox.store.deleteDraft(share.id) }
            inbox.drafts.value = inbox.drafts.value.filter { it.id != share.id }
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        } finally {
            busy.value = false
        }
    }

    /** Keeps the claimed draft as a private copy; once kept, it is off the inbox, else its message shows. */
    suspend fun keep(share: PendingShare) {
        val saver = pageSaver ?: return
        busy.value = true
        error.value = null
        try {
            if (saver.keep(share.draft)) {
                inbox.drafts.value = inbox.drafts.value.filter { it.id != share.id }
            } else {
                error.value = saver.error.value
            }
        } finally {
            busy.value = false
        }
    }
}
