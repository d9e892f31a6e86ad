/*
 * Value holding a sync outcome: the mirrors list, the added list and an update time. Equality,
 * hash and text cover all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncResult {
    public final ArrayList mirrors;
    public final ArrayList added;
    public final long updatedAt;

    public SyncResult(long updatedAt, ArrayList mirrors, ArrayList added) {
        this.mirrors = mirrors;
        this.added = added;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SyncResult) {
                SyncResult other = (SyncResult) o;
                if (mirrors.equals(other.mirrors) && added.equals(other.added)) {
                    if (updatedAt == other.updatedAt) return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain. Lists hashing 1 and 2 with updatedAt 0 give h = 31,
        // h1 = (2 + 31) * 31 = 1023, result 1023.
        int h = mirrors.hashCode() * 31;
        int h1 = (added.hashCode() + h) * 31;
        return Long.hashCode(updatedAt) + h1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Result(mirrors=").append(mirrors).append(", added=").append(added)
                .append(", updatedAt=");
        return builder.append(updatedAt).append(")").toString();
    }
}
