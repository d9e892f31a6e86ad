/*
 * Written from DispatchLambda 25, its one user (a reading): the Cashu token screen's model, of which
 * the code reads only its wallet state's source key (TokenCodec.shared is configured with it before
 * each token is decoded). Nothing creates it yet.
 */
package unnamed

class TokenScreenModel(@JvmField val walletState: WalletState) {
    class WalletState(@JvmField val source: Source)

    class Source(@JvmField val key: String?)
}
