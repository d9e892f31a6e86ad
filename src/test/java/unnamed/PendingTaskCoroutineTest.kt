/*
 * Checks the two PendingTaskCoroutine helpers that read address statistics JSON. netBalance
 * combines the chain_stats and mempool_stats groups for a key suffix, and statValue reads one
 * number from one group.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** The on-chain balance's sums (mempool.space's address stats), which PendingTaskCoroutine's balance case reads. */
class PendingTaskCoroutineTest {
    private fun json(text: String) = Json.parseToJsonElement(text).jsonObject

    @Test
    fun netBalanceIsFundedLessSpentOverConfirmedAndMempoolStats() {
        val stats = json(
            """{"chain_stats":{"funded_txo_sum":1000,"spent_txo_sum":300,"funded_txo_count":4,"spent_txo_count":1},
               "mempool_stats":{"funded_txo_sum":200,"spent_txo_sum":50,"funded_txo_count":1,"spent_txo_count":0}}""",
        )
        // Funded 1000 + 200 less spent 300 + 50 gives 850.
        assertEquals(850L, PendingTaskCoroutine.netBalance(stats, "txo_sum"))
        // The suffix picks which keys are read: funded counts 4 + 1 less spent 1 + 0 gives 4.
        assertEquals(4L, PendingTaskCoroutine.netBalance(stats, "txo_count"))
        // Mempool spends beyond the funded totals give a negative sum (the balance case reports it as 0).
        assertEquals(-100L, PendingTaskCoroutine.netBalance(json("""{"mempool_stats":{"spent_txo_sum":100}}"""), "txo_sum"))
    }

    @Test
    fun aMissingGroupKeyOrNonNumberCountsAsZero() {
        // A string where a number belongs, next to a real number in the same group.
        val stats = json("""{"chain_stats":{"funded_txo_sum":"many","spent_txo_sum":7}}""")
        // The string "many" is not read as a number, so it counts as 0.
        assertEquals(0L, PendingTaskCoroutine.statValue(stats, "chain_stats", "funded_txo_sum"))
        assertEquals(7L, PendingTaskCoroutine.statValue(stats, "chain_stats", "spent_txo_sum"))
        // The group is present but this key is absent, which gives 0.
        assertEquals(0L, PendingTaskCoroutine.statValue(stats, "chain_stats", "funded_txo_count"))
        // The whole mempool_stats group is absent, which also gives 0.
        assertEquals(0L, PendingTaskCoroutine.statValue(stats, "mempool_stats", "funded_txo_sum"))
    }
}
