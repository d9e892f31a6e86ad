/*
 * Fetches replies through a different source for each view model, passing the note's effective
 * event id and author, or only a pubkey.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

/**
 * The zap that FileNotesLiveJob runs under ToastManager.zapWithRetry for the thread screen
 * (FeedController.sendZap): [amount] sats to [note]'s effective author, with [comment].
 */
internal class FeedNoteFetchTask(
    private val owner: FeedController,
    private val note: FeedNote,
    private val amount: Int,
    private val comment: String?,
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> = fetchThreadReplies(owner, note, amount, comment.orEmpty())
}

suspend fun fetchFeedReplies(zapClient: FileProviderRef, note: FeedNote, limit: Int, text: String) =
    zapClient.sendZap(note.effectiveEventId, note.effectiveAuthor, limit, text, null, null)

suspend fun fetchThreadReplies(viewModel: FeedController, note: FeedNote, limit: Int, text: String) =
    viewModel.sessionStore.sendZap(note.effectiveEventId, note.effectiveAuthor, limit, text, null, null)

// No event here: only the author is passed, with an empty event id.
suspend fun fetchVaultNotes(zapClient: FileProviderRef, pubkey: String, limit: Int, text: String) =
    zapClient.sendZap("", pubkey, limit, text, null, null)
