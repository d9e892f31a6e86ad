/*
 * Value type pairing a nullable kind with a count; equality and hashing use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KindRow {
    public final Integer kind;
    public final int count;

    /**
     * Takes count before kind, the reverse of the field order.
     */
    public KindRow(int count, Integer kind) {
        super();
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KindRow)) {
            return false;
        }

        KindRow that = (KindRow) other;

        if (!Intrinsics.areEqual(this.kind, that.kind))
            return false;

        if (this.count != that.count)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        Integer kind = this.kind;
        // The hash is 31 times the kind's hash, 0 for a null kind, plus count: kind 1 and count 4
        // give 35.
        int result = (kind == null ? 0 : kind.hashCode()) * 31;
        return Integer.hashCode(this.count) + result;
    }

    @Override
    public final String toString() {
        Integer kind = this.kind;
        int count = this.count;

        return "KindRow(kind=" + kind
                + ", count=" + count + ")";
    }
}
