/*
 * NoteComposerViewModel's account provider for its upload queue (case 5, the only one its caller
 * builds): MediaPostQueue.sendPost calls it when an upload is started without a lock, and uses what
 * it returns as the upload's PostingAccount.Lock: the posting account that is active now
 * (SigningHelper.currentLock), so an account switch before the upload runs is caught by the lock.
 */
package unnamed

class ComposerCallback(private val viewModel: NoteComposerViewModel, @Suppress("unused") private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = SigningHelper.currentLock(viewModel.accountSession)
}
