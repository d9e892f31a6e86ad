/*
 * The invoice card's payment state (InvoiceDetailsContent kind 2 reads it from a state holder):
 * IdleState (not paid yet: "Pay", or "Expired"), PayingState (a spinner and "Paying…"),
 * PaidState ("Paid" and a check mark) or a FailureResult (its message as the hint, "Try again").
 * No file held these; they are written from that caller. IdleState and FailureResult, built
 * already, implement it.
 */
package unnamed

interface PaymentState

/** The invoice is being paid. */
object PayingState : PaymentState {
    override fun toString(): String = "Paying"
}

/** The invoice was paid. */
object PaidState : PaymentState {
    override fun toString(): String = "Paid"
}
