/*
 * Filters a list of names, skipping empty strings, case-insensitive matches of excludeKey and
 * exact duplicates. It returns the distinct count, the first five survivors and a selection mode.
 * Duplicates are detected case-sensitively, so "Bob" and "bob" are both kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Picks distinct non-empty names other than the excluded one; at most five are returned.
 */
public final class NamePicker {
    public static NameSelection selectDistinct(List names, String excludeKey, boolean forceAll) {
        names.getClass();
        excludeKey.getClass();
        HashSet seen = new HashSet<>();

        final ArrayList<String> arrayList = new ArrayList<>();

        for (final Object element : (Iterable<?>) names) {
            final String name = (String) element;
            final boolean matchesExclude = StringsKt.equals(name, excludeKey, true);
            if (!matchesExclude && name.length() > 0 && seen.add(name)) {
                arrayList.add(name);
            }
        }

        final SelectionMode selectionMode;
        // Three survivors without forceAll give FILLING; five or more, or forceAll, give MASTER.
        if (!forceAll && arrayList.size() < 5) {
            selectionMode = SelectionMode.FILLING;
        } else {
            selectionMode = SelectionMode.MASTER;
        }

        List arrayList2 = CollectionsKt.take(arrayList, 5);

        // The count is taken before truncation, so seven distinct names report 7 with a
        // five-element list.
        return new NameSelection(arrayList.size(), arrayList2, selectionMode);
    }
}
