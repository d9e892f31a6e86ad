/*
 * Wraps one string so it can act as a key whose equality depends on the wrapped value rather than
 * on identity.
 */
package unnamed;

public final class StringKey {

    public final String key;

    public StringKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other key and this key go to Intrinsics.areEqual.
        return this == other || (other instanceof StringKey && kotlin.jvm.internal.Intrinsics.areEqual(((StringKey) other).key, this.key));
    }
}
