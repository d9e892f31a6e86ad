/*
 * Loads up to four pages of wallet history, keeps the settled outgoing payments, fetches their zap
 * receipts and groups them by zapped note into a WalletHistoryState on the view model. Before
 * results are applied, the code checks that requestId still equals the view model's
 * pendingRequestCount and that selectedKey is still the current pubkey, so a superseded load
 * discards its work. The finally block ends loading and restarts the debounce job only while this
 * request is current.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the wallet's paged send history and resolves the zap receipts for zap sends. */
internal class WalletHistoryLoader(
    private val viewModel: VaultViewModel,
    private val ownerKey: String,
    private val requestId: Int,
    private val selectedKey: String,
) {
    /** True while this request is still the active one and its owner is still loaded. */
    private fun isCurrentOwner(): Boolean =
        isCurrentRequest() && viewModel.currentPubkey == selectedKey

    /**
     * Equality means no later load has started. The finally block uses only this check, so loading
     * still ends when the owner changed but the request did not.
     */
    private fun isCurrentRequest(): Boolean = viewModel.pendingRequestCount == requestId

    /** A payment's record id: its payment hash, else its invoice. */
    private fun recordId(tx: WalletTransaction): String = tx.paymentHash.ifEmpty { tx.invoice ?: "" }

    private fun finish(viewModel: VaultViewModel) {
        viewModel.loadingState.value = false
        viewModel.restartDebounceJob()
    }

    /**
     * Pages through the history 50 rows at a time, for at most four pages, stopping at a short page,
     * and keeps the settled outgoing rows.
     */
    suspend fun invoke() {
        try {
            // The key is "account|wallet URI" (VaultActions), so the wallet asked is the one this
            // load was started for.
            val wallet = FileProviderRef.walletFor(selectedKey.substringAfter('|'))
            val outgoing = buildList<WalletTransaction> {
                for (page in 0 until 4) {
                    val txs = try {
                        // Offsets run 0, 50, 100 and 150, so at most 200 rows are read.
                        withContext(Dispatchers.IO, FetchHistoryAction(wallet, 50, page * 50, null))
                    } catch (e: Exception) {
                        Log.w("DashboardVM", "Wallet history for Given failed: ${e.message}")
                        // Only a failure on the first page clears currentPubkey, and only if this
                        // load still owns it. On a later page the loop stops and the rows already
                        // gathered are kept.
                        if (page == 0 && isCurrentOwner()) viewModel.currentPubkey = null
                        break
                    }
                    // list_transactions without "unpaid" lists paid (settled) transactions only.
                    addAll(txs.filter {
                        it.type == "outgoing"
                    })
                    // A short page means the history is exhausted. For example, 120 rows stop
                    // after the third page, which returns 20.
                    if (txs.size < 50) break
                }
            }

            // Receipts are not fetched when nothing settled went out or when the owner is no
            // longer current.
            if (isCurrentOwner() && outgoing.isNotEmpty()) {
                // One sent-zap record a payment, keyed by its payment hash; the receipts are
                // matched to it by that hash or by the invoice.
                val records = outgoing.map { ZapPaymentRecord(recordId(it), it.timestamp, it.paymentHash.ifEmpty { null }, it.invoice, ZapDirection.SENT, null) }
                val receipts = viewModel.dispatcherHolder.fetchZapReceipts(ownerKey, records)
                // This is checked again because fetchZapReceipts suspends, and another load may
                // have started meanwhile.
                if (isCurrentOwner()) {
                    val notes = mutableListOf<FeedNote>()
                    val totals = HashMap<String, Long>()
                    val wallClock = HashMap<String, Long>()
                    // Assemble newest-first so notes arrive sorted and each record the timestamp
                    // of its newest zap.
                    outgoing.sortedByDescending { it.timestamp }.forEach { tx ->
                        val zap = receipts.zapsByRecordId[recordId(tx)] ?: return@forEach
                        val noteId = zap.zappedEventId ?: return@forEach
                        val note = receipts.notesById[noteId] ?: return@forEach
                        // Only the first transaction seen for a note adds it to the list. Later
                        // ones only add to its total, so two zaps of 1000 and 2000 msat on one
                        // note give one entry with 3000.
                        if (noteId !in totals) {
                            notes.add(note)
                            wallClock[noteId] = tx.timestamp
                        }
                        totals[noteId] = (totals[noteId] ?: 0L) + tx.amountMsat
                    }
                    viewModel.lazyNoteState = WalletHistoryState(
                        notes = notes,
                        totalsMsatByNoteId = totals,
                        wallClockByNoteId = wallClock,
                    )
                }
            }
        } finally {
            if (isCurrentRequest()) finish(viewModel)
        }
    }
}
