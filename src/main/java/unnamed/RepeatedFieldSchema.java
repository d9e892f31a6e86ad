/*
 * Reads and writes a list field through UnsafeAccess at offset j. makeImmutable only clears the
 * mutable flag, and later writes replace a frozen list through sliceFrom first.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldSchema extends RepeatedFieldOps {
    @Override // unnamed.RepeatedFieldOps
    public final void makeImmutable(long j, Object obj) {
        SliceableList sliceableList = (SliceableList) UnsafeAccess.getObject(j, obj);
        ((BaseSliceableList) sliceableList).mutable = false;
    }

    @Override // unnamed.RepeatedFieldOps
    public final void mergeList(long j, Object obj, Object obj2) {
        SliceableList sliceableList = (SliceableList) UnsafeAccess.getObject(j, obj);
        List list = (SliceableList) UnsafeAccess.getObject(j, obj2);
        int size = sliceableList.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            if (!((BaseSliceableList) sliceableList).mutable) {
                // The capacity is the combined size, so a frozen 3-item list merged with 2 items
                // is sliced to 5 before addAll.
                sliceableList = sliceableList.sliceFrom(size2 + size);
            }
            sliceableList.addAll(list);
        }
        // An empty target takes the source list object itself; a non-empty target keeps its own
        // list, which grows only when the source has items.
        UnsafeAccess.putObject(j, obj, size > 0 ? sliceableList : list);
    }

    @Override // unnamed.RepeatedFieldOps
    public final List mutableListAt(long j, Object obj) {
        SliceableList sliceableList = (SliceableList) UnsafeAccess.getObject(j, obj);
        if (!((BaseSliceableList) sliceableList).mutable) {
            int size = sliceableList.size();
            // An empty list starts at 10 and any other doubles, so 4 items give 8; the new list is
            // stored back so later calls reuse it.
            sliceableList = sliceableList.sliceFrom(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(j, obj, sliceableList);
        }
        return sliceableList;
    }
}
