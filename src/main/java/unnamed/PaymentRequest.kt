/* A payment the user confirmed: the bolt11 [invoice] to pay. */
package unnamed

data class PaymentRequest(@JvmField val invoice: String)
