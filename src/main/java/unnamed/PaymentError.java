/*
 * A payment that failed for a known reason, with the message shown for it (InvalidInvoiceError:
 * no valid invoice came back).
 */
package unnamed;

public abstract class PaymentError extends Exception {
}
