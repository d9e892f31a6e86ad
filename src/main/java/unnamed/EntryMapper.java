/*
 * Wraps each map entry in a TransformedEntry paired with the stored transform; a null entry throws
 * NullPointerException at getClass first.
 */
package unnamed;

import java.util.Map;

public final class EntryMapper implements MapFunction {
    public final EntryTransform transform;

    public EntryMapper(EntryTransform entryTransform) {
        this.transform = entryTransform;
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        return new TransformedEntry(entry, this.transform);
    }
}
