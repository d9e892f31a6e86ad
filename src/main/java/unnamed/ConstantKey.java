/*
 * Every ConstantKey equals every other and hashes to 1, so in a hash map all instances act as one
 * key.
 */
package unnamed;

public final class ConstantKey {
    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConstantKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
