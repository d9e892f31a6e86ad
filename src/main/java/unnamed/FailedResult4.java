/*
 * Failed variant of the sv5 result, carrying a list of failures. Equality, hash and text all come
 * from that list alone, so two instances with equal lists compare equal.
 */
package unnamed;

import java.util.List;

public final class FailedResult4 implements sv5 {
    public final List failures;

    public FailedResult4(List failures) {
        this.failures = failures;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FailedResult4) {
                FailedResult4 other = (FailedResult4) o;
                if (failures.equals(other.failures)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return failures.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failures=" + failures + ")";
    }
}
