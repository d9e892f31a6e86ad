/*
 * Where the pay-to-unlock flow of a gated article stands (ZapFlow's handlers and ZapGateContent's
 * gate read it). Idle: the key is being fetched; Paying and Checking: a payment or a receipt check
 * runs (the three count as busy); None: nothing runs and no key is known, so the pay buttons show;
 * Pending: the article's key is at hand; Error: the last step failed with its message. Java names
 * the same states ZapIdle, ZapAwaitingReceipt (Checking) and ZapFailed (Error).
 */
package unnamed

sealed class ZapGateState {
    object Idle : ZapGateState()
    object Paying : ZapGateState()
    object Checking : ZapGateState()
    object None : ZapGateState()
    /** The article's key, with which the article is shown. */
    data class Pending(@JvmField val message: String) : ZapGateState()
    data class Error(@JvmField val message: String) : ZapGateState()
}
