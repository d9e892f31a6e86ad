/*
 * A value type holding a timestamp and a set of keys, with equality, hashing and text form built
 * from both.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class CheckedKeys {
    public final JsonObject keys;
    public final long updatedAt;

    public CheckedKeys(long updatedAt, JsonObject keys) {
        this.updatedAt = updatedAt;
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckedKeys)) {
            return false;
        }
        CheckedKeys that = (CheckedKeys) other;
        // Two instances are equal only when updatedAt and keys are both equal.
        return this.updatedAt == that.updatedAt && this.keys.equals(that.keys);
    }

    @Override
    public final int hashCode() {
        // Combines the timestamp hash times 31 with the hash of the keys' n member.
        return this.keys.hashCode() + (Long.hashCode(this.updatedAt) * 31);
    }

    @Override
    public final String toString() {
        return "Checked(updatedAt=" + this.updatedAt + ", keys=" + this.keys + ")";
    }
}
