/*
 * Value holder pairing a bridges list with a complete flag, with equals and hashCode over both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AllBridges {
    public final List bridges;
    public final boolean complete;

    public AllBridges(List bridges, boolean complete) {
        // A null list throws here, so bridges is never null after construction.
        bridges.getClass();
        this.bridges = bridges;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllBridges)) {
            return false;
        }
        AllBridges allBridges = (AllBridges) other;
        // The lists are compared through Intrinsics.areEqual, and complete must match exactly.
        return Intrinsics.areEqual(this.bridges, allBridges.bridges) && this.complete == allBridges.complete;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * bridges.hashCode() + Boolean.hashCode(complete), so objects that are
        // equal hash the same.
        return Boolean.hashCode(this.complete) + (this.bridges.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AllBridges(bridges=" + this.bridges + ", complete=" + this.complete + ")";
    }
}
