/*
 * An entry view that passes the key through and computes its value on each read by calling the
 * transform with the wrapped entry's key and value.
 */
package unnamed;

import java.util.Map;

public final class TransformedEntry extends EntryBase {
    public final Map.Entry entry;
    public final EntryTransform transform;

    public TransformedEntry(Map.Entry entry, EntryTransform transform) {
        super(0);
        this.entry = entry;
        this.transform = transform;
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        return this.transform.apply(this.entry.getKey(), this.entry.getValue());
    }
}
