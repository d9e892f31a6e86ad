/*
 * An on-chain transaction of the wallet's history; DispatchingLambda 16 opens its page on
 * mempool.space from its id.
 */
package unnamed

class ChainTransaction(
    /** The transaction id (txid), as mempool.space addresses it under /tx/. */
    @JvmField val txId: String,
)
