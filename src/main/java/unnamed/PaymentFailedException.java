/*
 * Prefixes the message with "Payment failed: " and stores the retryable flag.
 */
package unnamed;

public final class PaymentFailedException extends AppException {
    public final boolean retryable;

    public PaymentFailedException(String message, boolean retryable) {
        super("Payment failed: ".concat(message));
        this.retryable = retryable;
    }
}
