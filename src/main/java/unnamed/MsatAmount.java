/*
 * Value type for an amount in millisatoshis plus an exactness flag, with equality and hashing over
 * both fields.
 */
package unnamed;

public final class MsatAmount implements Amount {
    public final long msat;
    public final boolean exact;

    public MsatAmount(long msat, boolean exact) {
        this.msat = msat;
        this.exact = exact;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MsatAmount)) return false;
        MsatAmount that = (MsatAmount) other;
        if (msat != that.msat) return false;
        return exact == that.exact;
    }

    @Override
    public final int hashCode() {
        // With msat 0 and exact false, Long.hashCode gives 0 and Boolean.hashCode gives 1237, so
        // the result is 1237.
        int result = Long.hashCode(msat);
        result = 31 * result + Boolean.hashCode(exact);
        return result;
    }

    @Override
    public final String toString() {
        return "Msat(msat=" + msat + ", exact=" + exact + ")";
    }
}
