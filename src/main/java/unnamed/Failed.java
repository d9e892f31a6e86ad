/*
 * Load result holding the Exception that made a load fail. Equality and hashing delegate to that
 * exception, which for Throwable means identity unless a subclass overrides equals.
 */
package unnamed;

public final class Failed implements LoadResult {

    public final Exception error;

    public Failed(final Exception error) {
        this.error = error;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof Failed && this.error.equals(((Failed) other).error));
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
