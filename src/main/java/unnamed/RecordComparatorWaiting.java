/*
 * Parts of RecordComparator kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class RecordComparatorWaiting {
    // RecordComparator kind 0, kept out unchanged: no file builds this kind. It waits for KeyedEntry.
    static Object case0(RecordComparator self, Object... args) {
        switch (self.kind) {
            case 0:
                // Ascending by KeyedEntry.a using ChatUi.q.
                return ComparisonsKt.compareValues(((KeyedEntry) obj).a, ((KeyedEntry) obj2).a);
        }
        return null;
    }

    // RecordComparator kind 11, kept out unchanged: no file builds this kind. It waits for KeyParser.
    static Object case11(RecordComparator self, Object... args) {
        switch (self.kind) {
            case 11: {
                // Keys are parsed through KeyParser.c and compared on n in reverse order.
                // getClass() throws NullPointerException if the parse yields null.
                Pair parsed = KeyParser.c((String) ((Map.Entry) obj2).getKey());
                parsed.getClass();
                Comparable comparable = (Comparable) parsed.getFirst();
                Pair parsed2 = KeyParser.c((String) ((Map.Entry) obj).getKey());
                parsed2.getClass();
                return ComparisonsKt.compareValues(comparable, (Comparable) parsed2.getFirst());
            }
        }
        return null;
    }

    // RecordComparator kind 12, kept out unchanged: no file builds this kind. It waits for LinkRange.
    static Object case12(RecordComparator self, Object... args) {
        switch (self.kind) {
            case 12:
                // Ascending by a.n of each LinkRange.
                return Integer.valueOf(((LinkRange) obj).a.n).compareTo(Integer.valueOf(((LinkRange) obj2).a.n));
        }
        return null;
    }

    // RecordComparator kind 26, kept out unchanged: no file builds this kind. It waits for StatusEntry.
    static Object case26(RecordComparator self, Object... args) {
        switch (self.kind) {
            case 26:
                // Ascending by the ordinal of the entry's status a.
                return Integer.valueOf(((StatusEntry) ((Map.Entry) obj).getValue()).a.ordinal()).compareTo(Integer.valueOf(((StatusEntry) ((Map.Entry) obj2).getValue()).a.ordinal()));
        }
        return null;
    }

}
