/*
 * Wraps a key string with value equality: two instances are equal exactly when their keys are
 * equal, hashCode follows the key, and toString shows the key inside SecretKey(key=...).
 */
package unnamed;

public final class SecretKeyValue extends SharedDefaults {
    public final String key;

    public SecretKeyValue(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecretKeyValue) || !this.key.equals(((SecretKeyValue) obj).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "SecretKey(key=" + this.key + ")";
    }
}
