/*
 * Value pair of a slot key and an index, compared on both fields so it can serve as a hash key.
 */
package unnamed;

public final class IndexedKey {
    public final int index;
    public final SlotKey key;

    public IndexedKey(SlotKey slotKey, int i) {
        this.key = slotKey;
        this.index = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The index is compared before the key, so unequal indices return false without calling
        // key.equals.
        if (!(obj instanceof IndexedKey) || this.index != ((IndexedKey) obj).index || !this.key.equals(((IndexedKey) obj).key)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, a key hash of 2 and an index of 5 give 2 * 31 + 5 = 67.
        return (this.key.hashCode() * 31) + this.index;
    }
}
