/*
 * The wallet history that the vault's ZAPS page shows (VaultViewModel.lazyNoteState). No file held
 * it; it is written from its callers: WalletHistoryLoader builds it from the settled outgoing
 * payments whose zap receipts it resolved, newest first, and a new fetch starts from an empty one.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

data class WalletHistoryState(
    /** The zapped notes, each once, newest zap first. */
    val notes: List<FeedNote> = emptyList(),
    /** The millisatoshis zapped per note id, all payments to a note added up. */
    val totalsMsatByNoteId: Map<String, Long> = emptyMap(),
    /** The time (Unix seconds) of the newest payment per note id. */
    val wallClockByNoteId: Map<String, Long> = emptyMap(),
)
