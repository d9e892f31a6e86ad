package unnamed;

import java.util.Comparator;
import java.util.Map;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * The merged comparators that sortedWith calls take, told apart by kind:
 * 4 ranks map entries by their value, highest first (NoteActionRouter's language scores, whose
 * first entry is the top language); 7 and 8 the same (FeedSuggestionsSuspend's author note counts
 * and topic counts, the most frequent first); 29 orders pairs by their second value, lowest first (the
 * cache's files paired with their modification time, oldest first, so the oldest go first).
 */
public final class EntryComparator implements Comparator {
    private final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 4:
            case 7:
            case 8:
                return ComparisonsKt.compareValues((Comparable) ((Map.Entry) b).getValue(), (Comparable) ((Map.Entry) a).getValue());
            case 29:
                return ComparisonsKt.compareValues((Comparable) ((Pair) a).getSecond(), (Comparable) ((Pair) b).getSecond());
            default:
                throw new IllegalStateException("no comparator of kind " + kind);
        }
    }
}
