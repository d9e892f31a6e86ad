/*
 * How a wallet payment ended (JaldaFenCoroutine case 21 writes it into the payment state):
 * PaymentSucceeded, or PaymentFailed with the message to show.
 */
package unnamed

sealed class PaymentOutcome

/** The wallet paid the invoice. */
object PaymentSucceeded : PaymentOutcome()

/** The payment failed; [message] says why. */
class PaymentFailed(@JvmField val message: String) : PaymentOutcome()
