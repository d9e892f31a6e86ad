/*
 * Read-only, random-access window onto another ReadOnlyList, starting at offset. Its size is fixed
 * when it is built. Reads shift the index by offset. Sublists are built directly on the same
 * source rather than on this view, so nested views never stack.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView2 extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList source;
    public final int offset;
    public final int size;

    public SubListView2(ReadOnlyList readOnlyList, int i, int i2) {
        super(0);
        this.source = readOnlyList;
        this.offset = i;
        ListCompanion companion = ReadOnlyList.Companion;
        int size = readOnlyList.getSize();
        companion.getClass();
        ListCompanion.checkRangeIndexes(i, i2, size);
        // The range is checked against the source's size at construction time only, so a later
        // shrink of the source is not reflected here.
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        ReadOnlyList.Companion.getClass();
        ListCompanion.checkElementIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        ReadOnlyList.Companion.getClass();
        ListCompanion.checkRangeIndexes(i, i2, this.size);
        int i3 = this.offset;
        // Example: a view at offset 5 asked for subList(1, 3) becomes a view on the source
        // covering indices 6 to 7.
        return new SubListView2(this.source, i + i3, i2 + i3);
    }
}
