package unnamed;

/**
 * Outcome that carries one SkipReason. Equality compares only that reason by identity and the hash
 * uses only that reason, so two results with the same reason are equal.
 */
public final class SkippedResult implements ProcessOutcome {
    public final SkipReason why;

    public SkippedResult(SkipReason why) {
        this.why = why;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SkippedResult) && this.why == ((SkippedResult) other).why;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.why.hashCode();
    }

    @Override
    public final String toString() {
        return "Skipped(why=" + this.why + ")";
    }
}
