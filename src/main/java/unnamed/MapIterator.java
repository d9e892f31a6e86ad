/*
 * Iterator over a SnapshotStateMap where kind chooses what next yields: 0 yields entry views, 1
 * yields keys, and any other value yields the entry values.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapIterator extends IteratorCast implements Iterator, MappedMarker {
    public final byte kind;

    public MapIterator(SnapshotStateMap snapshotStateMap, Iterator it, byte b) {
        this.kind = b;
        super(snapshotStateMap, it);
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Entries advance first and then wrap current, while keys and values read upcoming
                // before advancing. In every case, a missing entry reaches throwIllegalState.
                advance();
                if (((Map.Entry) this.current) != null) {
                    return new MapEntryView(this);
                }
                ErrorMessages.throwIllegalState();
                return null;
            case 1:
                Map.Entry entry = (Map.Entry) this.upcoming;
                if (entry != null) {
                    advance();
                    return entry.getKey();
                }
                ErrorMessages.throwIllegalState();
                return null;
            default:
                Map.Entry entry2 = (Map.Entry) this.upcoming;
                if (entry2 != null) {
                    advance();
                    return entry2.getValue();
                }
                ErrorMessages.throwIllegalState();
                return null;
        }
    }
}
