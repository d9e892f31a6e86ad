/*
 * Wraps a KeyValue so it can act as a hash key. Equality uses KeyValue.equals, while the hash uses
 * only key.value, so equal wrappers need keys whose value fields hash alike.
 */
package unnamed;

public final class ValueWrapper2 {
    public final KeyValue key;

    public ValueWrapper2(KeyValue keyValue) {
        this.key = keyValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueWrapper2)) {
            return false;
        }
        return this.key.equals(((ValueWrapper2) o).key);
    }

    @Override
    public final int hashCode() {
        return this.key.value.hashCode();
    }
}
