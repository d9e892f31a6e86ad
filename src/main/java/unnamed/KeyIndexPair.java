/*
 * Pair of a string key and an integer index with value equality. The key must be non-null, because
 * equals and hashCode call methods on it.
 */
package unnamed;

public final class KeyIndexPair {

    public final String key;

    public final int index;

    public KeyIndexPair(String str, int i) {
        this.key = str;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyIndexPair)) {
            return false;
        }
        KeyIndexPair keyIndexPair = (KeyIndexPair) obj;
        // The cheap integer index is compared before the string key.
        if (this.index != keyIndexPair.index) {
            return false;
        }
        return this.key.equals(keyIndexPair.key);
    }

    @Override
    public final int hashCode() {
        // For example, key "a" (hash 97) with index 2 gives 97 * 31 + 2 = 3009.
        return (this.key.hashCode() * 31) + this.index;
    }
}
