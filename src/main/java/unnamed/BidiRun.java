/*
 * An immutable value for a run with start, end and a right-to-left flag. Equality and hashing use
 * all three fields, so two runs with the same numbers are interchangeable as map keys.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int startIdx, int endIdx, boolean isRtl) {
        this.start = startIdx;
        this.end = endIdx;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another BidiRun can be equal; any other type, or null, gives false.
        if (obj instanceof BidiRun) {
            BidiRun other = (BidiRun) obj;
            if (this.start != other.start) {
                return false;
            } else if (this.end != other.end) {
                return false;
            } else {
                return this.isRtl == other.isRtl;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int startHash = Integer.hashCode(this.start);
        int endHash = Integer.hashCode(this.end);
        // Combines the fields as (start*31 + end)*31 + flag hash; for start 2, end 5, isRtl true
        // this gives (62+5)*31 + 1231 = 2077 + 1231 = 3308, and isRtl false gives 2077 + 1237 =
        // 3314.
        int result = startHash * 31 + endHash;
        return result * 31 + Boolean.hashCode(this.isRtl);
    }

    @Override
    public String toString() {
        int start = this.start;
        int end = this.end;
        boolean isRtl = this.isRtl;
        // For start 2, end 5, isRtl true the result is BidiRun(start=2, end=5, isRtl=true).
        StringBuilder builder = new StringBuilder();
        builder.append("BidiRun(start=");
        builder.append(start);
        builder.append(", end=");
        builder.append(end);
        builder.append(", isRtl=");
        builder.append(isRtl);
        builder.append(")");
        return builder.toString();
    }
}
