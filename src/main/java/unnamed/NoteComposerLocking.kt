/*
 * NoteComposerViewModel.stateJob: no file held it; written plainly from its one caller
 * (PostingLockCoroutine.runLockedPosting, which hands it every argument), a reading. The action
 * runs only while [id] is still the posting account's lock (SigningHelper.currentLock); the busy
 * flag is set while it runs, and [unlock] resets the send state (resetSendState) after it. The
 * attachment [draft] is passed along by the caller but used by nothing here.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount

internal suspend fun NoteComposerViewModel.stateJob(
    @Suppress("UNUSED_PARAMETER") draft: Attachment,
    unlock: Boolean,
    id: PostingAccount.Lock,
    action: suspend () -> Any?,
): Any? {
    val current = SigningHelper.currentLock(accountSession)
    if (current.npub != id.npub || current.hex != id.hex) return null
    busyState.value = true
    try {
        return action()
    } finally {
        if (unlock) resetSendState()
    }
}
