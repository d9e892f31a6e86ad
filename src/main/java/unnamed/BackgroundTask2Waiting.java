/*
 * Kinds of BackgroundTask2 that no built file makes, kept here unchanged until the names they use
 * are written. This file is listed in no build list; each part says what it waits for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class BackgroundTask2Waiting {
    public byte kind;
    public int value;
    public Object target;

    // BackgroundTask2, kind 1; waits for HomeTabScaffold, i55, j55 and oy7
    public Object case1() {
        byte b = this.kind;
        int i = this.value;
        Object obj = this.target;
        switch (b) {
            case 1:
                i55 j = ((HomeTabScaffold) obj).layoutInfo();
                int q = j.q;
                ArrayList list2 = new ArrayList();
                for (Object obj2 : j.l) {
                    // Filler entries are dropped before item positions are compared.
                    if (!((j55) obj2).k.equals("section-filler")) {
                        list2.add(obj2);
                    }
                }
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    j55 item = (j55) it.next();
                    arrayList.add(new oy7(item.a, item.o, item.p));
                }
                int i2 = i + 1;
                int i3 = j.o;
                // Low 32 bits of the packed viewport size
                int o = (int) (j.i() & 0xffffffffL) + j.m - q;
                int i4 = o >= 0 ? o : 0;
                int i5 = j.n - q;
                // When no space is left after subtracting q, there is nothing to measure and null
                // is returned.
                if (i4 <= 0) {
                    return null;
                }
                // i3 becomes j.o - 2; if it comes before the next index, the whole available space
                // is returned.
                if ((i3 = i3 - 2) < i2) {
                    return Integer.valueOf(i4);
                }
                Object match;
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = it2.next();
                    if (((oy7) next).a == i3) {
                        match = next;
                        break;
                    }
                }
                oy7 lastItem = (oy7) match;
                // Without an item at index i3 there is no end offset to measure from, so null is
                // returned.
                if (lastItem == null) {
                    return null;
                }
                int i6 = lastItem.b + lastItem.c;
                Iterator it3 = arrayList.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next2 = it3.next();
                    if (((oy7) next2).a == i2) {
                        match = next2;
                        break;
                    }
                }
                oy7 nextItem = (oy7) match;
                // Example: i = 2, j.o = 8, a viewport of 1000, m = 0 and q = 100 give i4 = 900;
                // item 6 at offset 400 with size 200 ends at 600, and item 3 at offset 100 gives
                // 900 - 500 = 400. Without a next item, i5 - i6 is used, and either result is
                // clamped to zero.
                int i7 = nextItem != null ? i4 - (i6 - nextItem.b) : i5 - i6;
                return Integer.valueOf(i7 < 0 ? 0 : i7);
        }
        return null;
    }

    // BackgroundTask2, kinds 3, 4 and the default; wait for xr8, InputContext and kv3
    public Object rest() {
        byte b = this.kind;
        j8a unit = j8a.a;
        int i = this.value;
        Object obj = this.target;
        switch (b) {
            case 3:
                return ((xr8) obj).f.b.d(i);
            case 4:
                ((InputContext) obj).onAction(i);
                // Always reports the action as handled.
                return Boolean.TRUE;
            default:
                List list3 = (List) obj;
                kv3 instance = kv3.a;
                kv3.a(list3, i, null, null, null, null, 124);
                return unit;
        }
    }

}
