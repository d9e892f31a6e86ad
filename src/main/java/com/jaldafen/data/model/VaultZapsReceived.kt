/*
 * Turns a batch of parsed zap receipts into per-note lists of (sender, sats) pairs and each note's
 * latest receipt time. A receipt is counted only if it names a target note, that note is tracked,
 * the sender is not the account itself (when excludeSelf) and the sender is not muted. Both output
 * maps are filled in the same pass, so a note appears in one exactly when it appears in the other.
 */
package com.jaldafen.data.model

/**
 * Folds a batch of NIP-57 zap receipts into the vault's zapper map
 * (`Map<ParentNoteId, (ZapperPubkey, Sats?)>`) and each parent's latest receipt time.
 */
object VaultZapsReceived {

    /** One zap receipt, already parsed into amount + sender + target. */
    data class Receipt(val parsed: ParsedZapReceipt, val receivedAt: Long)

    /** The fold's output: zapper pairs per parent note, and the latest receipt time per parent note. */
    data class Result(
        val zappers: Map<String, List<Pair<String, Long?>>>,
        val lastZapAt: Map<String, Long>,
    )

    /**
     * Folds [receipts] into zapper pairs keyed by parent note id.
     *
     * @param trackedNoteIds only receipts targeting these notes are kept.
     * @param ownPubkey the account's own pubkey; its receipts are skipped when [excludeSelf].
     * @param isMuted mute predicate; receipts from muted senders are skipped.
     * @param excludeSelf whether to skip self-zaps.
     */
    fun build(
        receipts: List<Receipt>,
        trackedNoteIds: Set<String>,
        ownPubkey: String,
        isMuted: (String) -> Boolean = { false },
        excludeSelf: Boolean = true,
    ): Result {
        // A linked map keeps parents in the order their first accepted receipt arrived, and each
        // list keeps receipts in input order, with repeat senders kept.
        val zappers = linkedMapOf<String, MutableList<Pair<String, Long?>>>()
        val liveness = hashMapOf<String, Long>()
        receipts.forEach { (parsed, receivedAt) ->
            val parentId = parsed.targetNoteId ?: return@forEach
            if (parentId !in trackedNoteIds) return@forEach
            if (excludeSelf && parsed.senderPubkey == ownPubkey) return@forEach
            if (isMuted(parsed.senderPubkey)) return@forEach
            zappers.getOrPut(parentId) { mutableListOf() }
                .add(parsed.senderPubkey to parsed.amountSats)
            // Keeps the largest receivedAt per parent, so receipts do not need to arrive in time
            // order.
            liveness[parentId] = maxOf(liveness[parentId] ?: 0L, receivedAt)
        }
        return Result(zappers, liveness)
    }
}
