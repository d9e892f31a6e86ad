/*
 * A zap receipt (kind 9735) as the feed reads it: who was zapped, who sent it (from the zap
 * request in the description tag when it parses, else the receipt's own pubkey), the amount in
 * sats from the bolt11 invoice, the zap message, the receipt time and the zapped note, if any.
 */
package unnamed

data class ZapRecord(
    val zapEventId: String,
    val receiptPubkey: String,
    val senderPubkey: String,
    val recipientPubkey: String,
    val amountSats: Long,
    val message: String,
    val timestamp: Long,
    val noteId: String?,
)
