/*
 * A broadcast sweep as SweepViewModel.onSweepResponse reads it from the sweep response's JSON:
 * the amount swept, the second number the response carries, and the transaction id.
 */
package unnamed

data class SweepResult(
    @JvmField val amount: Long,
    @JvmField val fee: Long,
    @JvmField val txid: String,
)
