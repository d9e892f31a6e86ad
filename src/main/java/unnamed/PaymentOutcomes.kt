/*
 * What PaymentCoroutine's relay-side steps take and give: the pending request whose items are
 * loaded, the wallet client a feed repository pays through, and a payment's outcome.
 */
package unnamed

import com.jaldafen.service.PaymentClient

/** A request waiting for its items: the id they are loaded by. */
class PendingRequest(@JvmField val id: String)

/** The outcome of PaymentCoroutine.submitRelay. */
sealed interface PayOutcome

/** The wallet paid the invoice. */
object PaySuccess : PayOutcome

/** The wallet refused the invoice. */
object PayRejected : PayOutcome

/** The payment failed with [error]. */
class PayFailure(@JvmField val error: Exception) : PayOutcome

/** The wallet client of the repository's config (its NWC link); throws when no wallet is connected. */
val FeedRepository.client: PaymentClient
    get() = PaymentClient(checkNotNull(settingsStore.configFlow.value.nwcURI?.trim()?.takeIf { it.isNotEmpty() }?.let { FileProviderRef.walletFor(it) }) { "No wallet connected" })
