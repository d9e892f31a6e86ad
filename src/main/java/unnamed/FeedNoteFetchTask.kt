/*
 * Fetches replies through a different source for each view model, passing the note's effective
 * event id and author, or only a pubkey.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

suspend fun fetchFeedReplies(viewModel: FeedViewModel, note: FeedNote, limit: Int, text: String) =
    viewModel.noteRepository.fetchReplies(note.effectiveEventId, note.effectiveAuthor, limit, text)

suspend fun fetchThreadReplies(viewModel: ThreadViewModel, note: FeedNote, limit: Int, text: String) =
    viewModel.sessionStore.fetchReplies(note.effectiveEventId, note.effectiveAuthor, limit, text)

// No event here: only the author is passed, with an empty event id.
suspend fun fetchVaultNotes(viewModel: VaultViewModel, pubkey: String, limit: Int, text: String) =
    viewModel.settingsStore.fetchReplies("", pubkey, limit, text)
