/*
 * How a payment ended, as the pay flow writes it into its state: PaymentSucceeded, or
 * PaymentFailed with the message to show.
 */
package unnamed

object PaymentSucceeded

data class PaymentFailed(@JvmField val message: String)
