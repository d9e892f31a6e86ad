/*
 * Wraps an ImmutableCollection as a key whose equality rests only on that collection. hashCode
 * combines the collection with fixed filler values, so equal collections give equal hashes.
 * DEFAULT is built once from a Result whose value is set to a three-element collection.
 */
package unnamed;

import java.util.Objects;

public final class VersionKey {
    public final ImmutableCollection value;
    public static final VersionKey DEFAULT;

    public VersionKey(Result result) {
        // result.value must already be an ImmutableCollection, or the cast throws
        // ClassCastException.
        this.value = (ImmutableCollection) result.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VersionKey == false) {
            return false;
        } else {
            return this.value.equals((Object) ((VersionKey) obj).value);
        }
    }

    @Override
    public final int hashCode() {
        // Only this.value varies between instances. The nulls and booleans are the same constants
        // every time, so they change the hash but never which keys collide.
        int hash = Objects.hash(this.value, null, null, true,
                true, true, true, true);
        return hash;
    }

    static {
        Result result = new Result((byte) 18, false);
        result.value = (Object) ImmutableCollection.of(Integer.valueOf(2), Integer.valueOf(1),
                Integer.valueOf(5));
        DEFAULT = new VersionKey(result);
    }
}
