/*
 * A failed Result that carries a non-null reason string; it is compared and hashed by that reason.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult3 implements SigningResult {
    public final String reason;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FailedResult3)) return false;
        FailedResult3 o = (FailedResult3) obj;
        return Intrinsics.areEqual(this.reason, o.reason);
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(why=" + this.reason + ")";
    }

    public FailedResult3(String reason) {
        // getClass works as a null check, so a null reason throws NullPointerException here
        // instead of later in hashCode.
        reason.getClass();
        this.reason = reason;
    }
}
