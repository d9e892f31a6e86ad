/*
 * Map entry of two strings that writes value changes through to its owner e20: the slot is found
 * by key with owner.c and stored in owner.p. Equality and hashing use key and value only and
 * require exactly this class. clone() is Object's shallow copy, so the copy shares the same owner.
 */
package unnamed;

import java.util.Map;

public final class MutableMapEntry implements Map.Entry, Cloneable {
    public String key;
    public String value;
    /**
     * Must be set before setValue is called, which dereferences it without a check.
     */
    public e20 owner;

    @Override
    public final Object clone() {
        try {
            return (MutableMapEntry) super.clone();
        } catch (CloneNotSupportedException e) {
            MultiTypeDispatcher.throwRuntime(e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && MutableMapEntry.class == other.getClass()) {
            MutableMapEntry entry = (MutableMapEntry) other;
            String key = this.key;
            String otherKey = entry.key;
            if (key != null ? !key.equals(otherKey) : otherKey != null) {
                return false;
            }

            String value = this.value;
            String otherValue = entry.value;
            if (value != null) {
                return value.equals(otherValue);
            }
            if (otherValue == null) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        int valueHash = 0;
        int keyHash;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }

        String value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }

        return keyHash * 31 + valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        String updated = (String) newValue;
        e20 owner = this.owner;
        // owner.c returns -1 for an absent key. The previous value then stays the empty string, as
        // it does when the stored slot is null, so setValue never returns null.
        int index = owner.c(this.key);
        String previous = "";
        if (index != -1) {
            String stored = owner.p[index];
            if (stored != null) {
                previous = stored;
            }
        }

        // The index is looked up again before the write. If the key is absent the owner is left
        // unchanged, but this entry still takes the new value.
        index = owner.c(this.key);
        if (index != -1) {
            owner.p[index] = updated;
        }

        this.value = updated;
        return previous;
    }
}
