/*
 * The on-chain fee rates (sat/vB) the wallet offers for a payment: SuspendTask 3 fetches them
 * (FeeFetchTask) and stores them here.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The recommended fee rates: economy, within half an hour, and fastest. */
data class FeedFeesHolder(
    @JvmField val economyFee: Int = 1,
    @JvmField val halfHourFee: Int = 5,
    @JvmField val fastestFee: Int = 10,
)

/** Holds the fee rates last fetched; the defaults until a fetch succeeds. */
class FeeEstimator {
    @JvmField val feeRates = MutableStateFlow(FeedFeesHolder())
}
