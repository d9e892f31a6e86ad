/*
 * A zap receipt (kind 9735) as ZapReceiptFetcher2 counts it: the event's id, the pubkey that
 * published it, the values of its "p" tags and its created_at in seconds.
 */
package unnamed

data class ZapReceipt(
    val id: String,
    val pubkey: String,
    val pTags: List<String>,
    val createdAt: Long,
)
