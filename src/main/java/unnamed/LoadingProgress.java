/*
 * Immutable loading progress holding a count received so far and a total, both longs; equals,
 * hashCode and toString are all based on these two values. Two instances are equal only when both
 * got and total match, and hashCode combines the same two fields, so equal instances always hash
 * alike.
 */
package unnamed;

public final class LoadingProgress implements LoadingState {
    public final long got;
    public final long total;

    public LoadingProgress(long got, long total) {
        this.got = got;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LoadingProgress) {
            LoadingProgress otherProgress = (LoadingProgress) other;
            long otherGot = otherProgress.got;
            if (this.got != otherGot) {
                return false;
            }
            long otherTotal = otherProgress.total;
            long thisTotal = this.total;
            return thisTotal == otherTotal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long got = this.got;
        int gotHash = Long.hashCode(got);
        // Combines the fields as 31 * hash(got) + hash(total), so swapping got and total usually
        // gives a different hash.
        int result = (gotHash * 31) + Long.hashCode(this.total);
        return result;
    }

    @Override
    public final String toString() {
        return "Loading(got=" + this.got + ", total=" + this.total + ")";
    }
}
