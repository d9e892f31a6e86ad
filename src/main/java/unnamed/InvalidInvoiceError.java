/*
 * A single shared PaymentError reporting that no valid invoice was obtained, exposed as INSTANCE.
 */
package unnamed;

public final class InvalidInvoiceError extends PaymentError {
    public static final InvalidInvoiceError INSTANCE;
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if ( this != o ) {
            if ( !( o instanceof InvalidInvoiceError ) ) {
                return b;
            }
        }
        b = true;
        return b;
    }
    
    public final String getMessage() {
        return "Failed to retrieve a valid invoice";
    }
    
    public final int hashCode() {
        return -696368143;
    }
    
    @Override
    public final String toString() {
        return "InvalidInvoice";
    }
    
    static {
        INSTANCE = new InvalidInvoiceError();
    }
}
