/*
 * One entry of the wallet's NIP-47 list_transactions answer, and the merge of a fetched page into
 * the history already shown.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/** A wallet transaction: [type] is "incoming" or "outgoing", [amountMsat] in millisatoshis, [timestamp] in Unix seconds. */
data class WalletTransaction(
    @JvmField val type: String,
    @JvmField val paymentHash: String,
    @JvmField val amountMsat: Long,
    @JvmField val feesPaidMsat: Long,
    @JvmField val description: String?,
    @JvmField val invoice: String?,
    @JvmField val timestamp: Long,
) {
    companion object {
        /** Reads one transaction object; the time is settled_at, else created_at. */
        @JvmStatic
        fun fromJson(obj: JsonObject): WalletTransaction {
            fun str(key: String) = (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
            fun num(key: String) = (obj[key] as? JsonPrimitive)?.longOrNull
            return WalletTransaction(
                type = str("type") ?: "",
                paymentHash = str("payment_hash") ?: "",
                amountMsat = num("amount") ?: 0L,
                feesPaidMsat = num("fees_paid") ?: 0L,
                description = str("description"),
                invoice = str("invoice"),
                timestamp = num("settled_at") ?: num("created_at") ?: 0L,
            )
        }

        /** Appends [page] to [existing], skipping transactions whose payment hash is already shown. */
        @JvmStatic
        fun mergePages(existing: List<WalletTransaction>, page: List<WalletTransaction>): List<WalletTransaction> {
            val seen = existing.mapTo(HashSet()) { it.paymentHash }
            return existing + page.filter { it.paymentHash.isEmpty() || seen.add(it.paymentHash) }
        }
    }
}
