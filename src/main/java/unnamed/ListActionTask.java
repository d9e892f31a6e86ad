/*
 * Runs one fixed action on a list, chosen by the mode byte: it reads the Integer at index 2, or
 * returns the size, or resets ListState, or loads converted, shuffled tracks into ListState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ListActionTask implements Function0 {
    public final byte mode;
    public final List items;

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Object obj = Unit.INSTANCE;
        List list = this.items;
        switch (b) {
            case 0:
                // Mode 0 needs at least three elements. The getClass call throws if the value is
                // null, and the cast fails for a non-Integer.
                Object value = list.get(2);
                value.getClass();
                return (Integer) value;
            case 1:
                return list.size();
            case 2:
                return list.size();
            case 3:
                return list.size();
            case 4:
                return list.size();
            case 5:
                ListState state = ListState.INSTANCE;
                // Mode 5 hands the list unchanged to ListState.reset with index 0.
                ListState.reset(0, list);
                break;
            default:
                ListState state2 = ListState.INSTANCE;
                // An empty list leaves ListState untouched and the call returns Unit.
                if (!list.isEmpty()) {
                    PlayerTrackCompanion companion = PlayerTrack.Companion;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        NavLink navLink = (NavLink) it.next();
                        companion.getClass();
                        arrayList.add(companion.fromNavLink(navLink));
                    }
                    // The shuffled list goes to replace, while items keeps the unshuffled
                    // converted order.
                    List shuffled = CollectionsKt.toMutableList((Iterable) arrayList);
                    Collections.shuffle(shuffled);
                    ListState.replace(0, shuffled);
                    ListState.items = arrayList;
                    MutableStateFlow flow = ListState.flow;
                    flow.setValue(Boolean.TRUE);
                    break;
                }
                break;
        }
        return obj;
    }

    public ListActionTask(List list, byte b) {
        this.mode = b;
        this.items = list;
    }
}
