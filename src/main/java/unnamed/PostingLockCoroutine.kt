/*
 * Runs a posting action under an account lock by handing every argument to stateJob.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount

internal suspend fun NoteComposerViewModel.runLockedPosting(draft: Attachment, unlock: Boolean, id: PostingAccount.Lock, action: suspend () -> Any?): Any? =
    stateJob(draft, unlock, id, action)
