/*
 * Saves a page PDF for a lock, then stores the lock on the IO dispatcher and flags success; a
 * non-null result from savePagePdf is published as lockError instead.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PostingLockContinuation3(private val pageSaver: PageSaver, var editor: AccountKey,
    private val note: PostingAccount.Lock) {
    suspend fun run() {
        val pendingLock = pageSaver.pendingLock
        val lockInProgress = pageSaver.lockInProgress
        try {
            var value = pageSaver.savePagePdf(editor, note)
            if (value != null) {
                pageSaver.lockError.value = value
                return
            }
            withContext(Dispatchers.IO) {
                pageSaver.storeLock(editor)
            }
            pageSaver.lockSucceeded.value = true
        } finally {
            lockInProgress.value = false
            pendingLock.value = null
        }
    }
}
