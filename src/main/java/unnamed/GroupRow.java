/*
 * Immutable value row pairing a KindGroup with a count, an optional yours number and a list of
 * kinds. It has field-by-field equality, matching hashing and a toString listing all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GroupRow {
    public final int count;
    public final KindGroup group;
    public final List kinds;
    public final Integer yours;

    public GroupRow(KindGroup group, int i, Integer num, List list) {
        this.group = group;
        this.count = i;
        this.yours = num;
        this.kinds = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupRow)) {
            return false;
        }
        GroupRow groupRow = (GroupRow) obj;
        // Only yours is compared null-safely, through Intrinsics.areEqual; group and kinds must be
        // non-null or equals throws NullPointerException.
        if (this.group.equals(groupRow.group) && this.count == groupRow.count && Intrinsics.areEqual(this.yours, groupRow.yours) && this.kinds.equals(groupRow.kinds)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines fields in the order group, count, yours, kinds with multiplier 31. For example,
        // group hash 1, count 2, yours null and kinds hash 3 give ((1*31+2)*31+0)*31+3 = 31716.
        int b = (this.group.hashCode() * 31 + Integer.hashCode(this.count)) * 31;
        Integer num = this.yours;
        // A null yours contributes 0, matching its null-safe equality.
        return this.kinds.hashCode() + ((b + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        KindGroup group = this.group;
        int i = this.count;
        Integer num = this.yours;
        List list = this.kinds;
        StringBuilder sb = new StringBuilder();
        sb.append("GroupRow(group=");
        sb.append(group);
        sb.append(", count=");
        sb.append(i);
        sb.append(", yours=");
        sb.append(num);
        sb.append(", kinds=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
