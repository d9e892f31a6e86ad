/*
 * The amount of a zap receipt (kind 9735) in sats, as the engagement collectors read it from the
 * receipt's tags: its bolt11 invoice's amount (parseInvoiceAmountMillisats), 0 without a bolt11
 * tag or an amount. No file held it; it is written from EngagementCollector and
 * ThreadEngagementCollector.
 */
package unnamed

object ZapAmounts {
    @JvmStatic
    fun parseAmount(tags: List<List<String>>): Long {
        val bolt11 = tags.firstOrNull { it.size >= 2 && it[0] == "bolt11" }?.get(1) ?: return 0L
        return (parseInvoiceAmountMillisats(bolt11) ?: 0L) / 1000L
    }
}
