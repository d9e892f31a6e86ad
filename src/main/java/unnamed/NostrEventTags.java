/*
 * Builds a tag list for a batch of events. It holds one ["e", id] pair per event in input order,
 * followed by one ["k", kind] pair per distinct kind in ascending order.
 */
package unnamed;

import com.jaldafen.service.NostrEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class NostrEventTags {
    public static final Set supportedKinds = SetsKt.setOf(new Integer[]{1, 20, 21, 22, 1063, 1111});

    public static List buildTagList(List events) {
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
        for (Object event1 : events) {
            list.add(CollectionsKt.listOf(new String[]{"e", ((NostrEvent) event1).id}));
        }
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
        for (Object event2 : events) {
            destination.add(Integer.valueOf(((NostrEvent) event2).kind));
        }
        // Duplicates collapse in the sorted set: kinds 1063, 1 and 1 yield k tags for 1 and then
        // 1063, while all three e tags remain. An empty list gives an empty result.
        SortedSet kinds = CollectionsKt.toSortedSet(destination);
        ArrayList kList = new ArrayList(CollectionsKt.collectionSizeOrDefault(kinds, 10));
        Iterator kindIterator = ((TreeSet) kinds).iterator();
        while (kindIterator.hasNext()) {
            String kindText = String.valueOf(((Number) kindIterator.next()).intValue());
            kList.add(CollectionsKt.listOf(new String[]{"k", kindText}));
        }
        return CollectionsKt.plus(list, kList);
    }
}
