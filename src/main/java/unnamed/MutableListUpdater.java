/*
 * Returns the list stored at a field offset of an object, first replacing it with a growable copy
 * when the stored list cannot be appended to, and writes any replacement back through
 * UnsafeAccess.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MutableListUpdater extends RepeatedFieldOps {
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * i is the number of extra elements to make room for, j the field offset, obj the holder; the
     * stored list must be non-null since isEmpty is called on it.
     */
    public static List mutableListAt(int i, long j, Object obj) {
        List list = (List) UnsafeAccess.getObject(j, obj);
        if (list.isEmpty()) {
            List itemListImpl = list instanceof ItemList2 ? new ItemListImpl(i) : ((list instanceof SliceableList) && (list instanceof MutableFlagList)) ? ((MutableFlagList) list).sliceFrom(i) : new ArrayList(i);
            UnsafeAccess.putObject(j, obj, itemListImpl);
            return itemListImpl;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            ArrayList arrayList = new ArrayList(list.size() + i);
            arrayList.addAll(list);
            UnsafeAccess.putObject(j, obj, arrayList);
            return arrayList;
        } else if (list instanceof WrappedList) {
            WrappedList wrappedList = (WrappedList) list;
            ItemListImpl itemListImpl2 = new ItemListImpl(wrappedList.delegate.size() + i);
            itemListImpl2.addAll(wrappedList);
            UnsafeAccess.putObject(j, obj, itemListImpl2);
            return itemListImpl2;
        } else if (!(list instanceof SliceableList) || !(list instanceof MutableFlagList)) {
            return list;
        } else {
            MutableFlagList mutableList = (MutableFlagList) list;
            // Only a list whose modifiable flag is false is sliced to size + i; a modifiable one,
            // or any other list type, is returned as stored.
            if (!((AbstractItemList) mutableList).modifiable) {
                MutableFlagList mutableList2 = mutableList.sliceFrom(list.size() + i);
                UnsafeAccess.putObject(j, obj, mutableList2);
                return mutableList2;
            }
            return list;
        }
    }
}
