/*
 * An immutable key-value pair that can be serialized.
 */
package unnamed;

import java.io.Serializable;

public final class SimpleEntry extends AbstractEntry implements Serializable {
    public final Object key;
    public final Object value;

    public SimpleEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * The entry cannot be changed in place, so every call throws UnsupportedOperationException.
     */
    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
