/*
 * The wallet's part of the service graph: hands out the payment client of the connected wallet
 * when it is asked for (a wallet may be connected or changed after the graph is built).
 */
package unnamed

import com.jaldafen.service.PaymentClient
import javax.inject.Provider

class WalletModule(@JvmField val paymentClientProvider: Provider<PaymentClient>)
