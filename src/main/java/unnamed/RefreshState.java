/*
 * Holds an immutable refresh indicator value: a fill amount, a caption and a failure flag,
 * compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshState {

    public final float fill;
    public final String caption;
    public final boolean failed;

    public RefreshState(float fill, String caption, boolean failed) {
        // Rejects a null caption up front, so equals, hashCode and toString never meet a null
        // caption.
        caption.getClass();
        this.fill = fill;
        this.caption = caption;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefreshState)) return false;
        RefreshState state = (RefreshState) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode used in hashCode.
        if (Float.compare(this.fill, state.fill) != 0) return false;
        if (!Intrinsics.areEqual(this.caption, state.caption)) return false;
        return this.failed == state.failed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.failed) + (Float.hashCode(this.fill) * 31 + this.caption.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RefreshState(fill=");
        sb.append(this.fill);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(")");
        return sb.toString();
    }
}
