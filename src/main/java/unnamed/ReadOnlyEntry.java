/*
 * Immutable key-value pair exposed as a Map.Entry. Kind 0 gives value-based equality, hashing and
 * key=value text, while any other kind keeps Object's identity-based behavior.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final byte kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.key = obj;
        this.value = obj2;
    }

    /**
     * For kind 0, any Map.Entry with an equal key and value matches, whatever its class; null or a
     * non-entry gives false.
     */
    @Override // java.util.Map.Entry
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                return entry != null && StringUtils.areEqual(entry.getKey(), this.key) && StringUtils.areEqual(entry.getValue(), getValue());
            default:
                return super.equals(obj);
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    /**
     * Kind 0 follows the Map.Entry formula, key hash XOR value hash, with a null side counting as
     * 0; hashes 6 and 3 give 5.
     */
    @Override // java.util.Map.Entry
    public int hashCode() {
        switch (this.kind) {
            case 0:
                Object key = this.key;
                int hashCode = key != null ? key.hashCode() : 0;
                Object value = getValue();
                return hashCode ^ (value != null ? value.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    /**
     * Always throws, for every kind, so an entry can never be changed through this interface.
     */
    @Override // java.util.Map.Entry
    public Object setValue(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        // Kind 0 prints the key and value joined by "=", so key "a" with value 1 gives "a=1".
        switch (this.kind) {
            case 0:
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
