/*
 * A value wrapper whose equality, hash and text form all come from the key string alone.
 */
package unnamed;

public final class PublicKey extends SharedDefaults {
    public final String key;

    public PublicKey(String str) {
        this.key = str;
    }

    /**
     * equals and hashCode dereference key, so a null key throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PublicKey) && this.key.equals(((PublicKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "PublicKey(key=" + this.key + ")";
    }
}
