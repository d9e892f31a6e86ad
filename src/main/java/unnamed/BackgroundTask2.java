/*
 * Zero-argument action that captures an int value and a target and chooses its behaviour by the
 * kind byte. The kinds cover storing a send delay, measuring a scroll distance, setting an int
 * state, a lookup, forwarding an editor action and passing the value with a list to kv3.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BackgroundTask2 implements mv3 {
    public final byte kind;
    public final int value;
    public final Object target;

    /**
     * This constructor always uses kind 2, which sets the int state.
     */
    public BackgroundTask2(int i, se7 intState) {
        this.kind = 2;
        this.value = i;
        this.target = intState;
    }

    @Override // unnamed.mv3
    public final Object invoke() {
        byte b = this.kind;
        j8a unit = j8a.a;
        int i = this.value;
        Object obj = this.target;
        switch (b) {
            case 0:
                PostPipeline postPipeline = ((MainActivity) obj).postPipeline;
                // Values outside SEND_DELAY_OPTIONS are ignored; an accepted one updates the live
                // value and is persisted under send_delay_seconds.
                if (PostPipeline.SEND_DELAY_OPTIONS.contains(i)) {
                    postPipeline.sendDelay.r(null, Integer.valueOf(i));
                    postPipeline.prefs.edit().putInt("send_delay_seconds", i).apply();
                }
                return unit;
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
            case 2:
                ((se7) obj).h(i);
                return unit;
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

    public BackgroundTask2(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = i;
    }
}
