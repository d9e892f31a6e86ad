/*
 * A Map on the arrays inherited from l29: p counts entries, n has one int slot per entry and o has
 * two object slots per entry. The entry, key and value views are created on first request and
 * cached in q, r and s, so later calls return the same object.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class vx extends l29 implements Map {
    public qx q;
    public sx r;
    public ux s;

    public vx(int i) {
        super(i);
    }

    @Override
    public final Set entrySet() {
        qx qxVar = this.q;
        vx map = this;
        if (qxVar == null) {
            qx entries = new qx(map, (byte) 0);
            map.q = entries;
            qxVar = entries;
        }
        return qxVar;
    }

    public final boolean i(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) return false;
        }
        return true;
    }

    public final boolean j(Collection collection) {
        // Reports whether anything was removed by comparing the count before and after; when none
        // of the keys are in the map, nothing changes and the result is false.
        int size = this.p;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return size != this.p;
    }

    @Override
    public final Set keySet() {
        sx sxVar = this.r;
        vx map = this;
        if (sxVar == null) {
            sx keys = new sx(map);
            map.r = keys;
            sxVar = keys;
        }
        return sxVar;
    }

    @Override
    public final void putAll(Map from) {
        vx map = this;
        int size = map.p;
        // Capacity is reserved for the worst case of no shared keys. With 3 entries and 2
        // incoming, n grows to 5 slots and o to 10 before put runs; duplicate keys just leave room
        // unused.
        int addSize = size + from.size();
        if (map.n.length < addSize) {
            int[] copied = Arrays.copyOf(map.n, addSize);
            Object[] newO = Arrays.copyOf(map.o, addSize * 2);
            map.n = copied;
            map.o = newO;
        }
        if (map.p != size) {
            // the size changed while the arrays were being grown
            ks0.o();
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public final Collection values() {
        ux uxVar = this.s;
        vx map = this;
        if (uxVar == null) {
            ux values = new ux(map);
            map.s = values;
            uxVar = values;
        }
        return uxVar;
    }
}
