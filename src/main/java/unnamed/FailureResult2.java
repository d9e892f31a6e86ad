/*
 * Value type carrying a failure message; equality and hash use only the message, and toString
 * wraps it as FAILED(message=...).
 */
package unnamed;

public final class FailureResult2 extends DerivedStateKt {
    public final String message;

    public FailureResult2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult2)) {
            return false;
        }
        FailureResult2 that = (FailureResult2) obj;
        // message is dereferenced without a null check here and in hashCode, so it must be
        // non-null.
        return message.equals(that.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "FAILED(message=" + this.message + ")";
    }
}
