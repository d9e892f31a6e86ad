/*
 * Counts how often each integer key occurs in a hash map and reports every key tied for the
 * highest count.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FrequencyCounter {
    public final HashMap<Integer, Integer> counts = new HashMap<>();

    // Returns every key that shares the highest count.
    public final int[] getMostFrequentKeys() {
        ArrayList arrayList = new ArrayList();
        // Starting at -1 lets the first entry always win, because stored counts are at least 1. An
        // empty map gives an empty result, and tied keys come out in HashMap iteration order.
        int i = -1;
        for (Map.Entry<Integer, Integer> entry : this.counts.entrySet()) {
            if (entry.getValue().intValue() > i) {
                i = entry.getValue().intValue();
                arrayList.clear();
                arrayList.add(entry.getKey());
            } else if (entry.getValue().intValue() == i) {
                arrayList.add(entry.getKey());
            }
        }
        return CollectionsKt.toIntArray(arrayList);
    }

    public final void increment(int i) {
        Integer valueOf = Integer.valueOf(i);
        HashMap<Integer, Integer> hashMap = this.counts;
        Integer num = hashMap.get(valueOf);
        // An unseen key starts at zero, so its first increment stores 1.
        if (num == null) {
            num = 0;
        }
        hashMap.put(valueOf, Integer.valueOf(num.intValue() + 1));
    }
}
