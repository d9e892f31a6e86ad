/*
 * Comparator whose ordering is chosen by kind. Most cases compare timestamps or counts, either
 * ascending or descending depending on argument order, and any kind not listed falls to the
 * default. Cases that put obj2 first sort descending, with the newest or largest first.
 */
package unnamed;

import com.jaldafen.fips.DeviceRole;

import com.jaldafen.data.model.EngagementLedger;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.QueuedMediaPost;
import com.jaldafen.service.NostrEvent;

import java.util.Comparator;
import java.util.Map;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class RecordComparator implements Comparator {
    public final byte kind;

    public RecordComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 waits in RecordComparatorWaiting.case0 for KeyedEntry (no file builds this kind).
            case 1:
                // Cases 1 to 3 and case 8 sort media items newest first. For example, timestamps 5
                // and 9 order 9 before 5.
                return Long.valueOf(((BlossomMediaItem) obj2).getTimestamp()).compareTo(Long.valueOf(((BlossomMediaItem) obj).getTimestamp()));
            case 2:
                return Long.valueOf(((BlossomMediaItem) obj2).getTimestamp()).compareTo(Long.valueOf(((BlossomMediaItem) obj).getTimestamp()));
            case 3:
                return Long.valueOf(((BlossomMediaItem) obj2).getTimestamp()).compareTo(Long.valueOf(((BlossomMediaItem) obj).getTimestamp()));
            case 4:
                // Queued posts sort oldest first.
                return Long.valueOf(((QueuedMediaPost) obj).getCreatedAt()).compareTo(Long.valueOf(((QueuedMediaPost) obj2).getCreatedAt()));
            case 5: {
                BlossomMediaItem item = (BlossomMediaItem) obj;
                MediaRanking.Companion.getClass();
                // Ascending by the rank value that MediaRankingCompanion.b computes.
                return Integer.valueOf(MediaRankingCompanion.b(item)).compareTo(Integer.valueOf(MediaRankingCompanion.b((BlossomMediaItem) obj2)));
            }
            case 6:
                // Local items map to 0 and remote items to 1, so local items come first.
                return Integer.valueOf(((BlossomMediaItem) obj).isLocal ? 0 : 1).compareTo(Integer.valueOf(((BlossomMediaItem) obj2).isLocal ? 0 : 1));
            case 7:
                return Long.valueOf(((BlossomMediaItem) obj).getTimestamp()).compareTo(Long.valueOf(((BlossomMediaItem) obj2).getTimestamp()));
            case 8:
                return Long.valueOf(((BlossomMediaItem) obj2).getTimestamp()).compareTo(Long.valueOf(((BlossomMediaItem) obj).getTimestamp()));
            case 9: {
                DeviceRole deviceKind = DeviceRole.MAC;
                // Targets with role MAC map to 0 and sort before all other roles.
                return Integer.valueOf(((MeshSendTarget) obj).role == deviceKind ? 0 : 1).compareTo(Integer.valueOf(((MeshSendTarget) obj2).role == deviceKind ? 0 : 1));
            }
            case 10:
                return ComparisonsKt.compareValues((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            // Kind 11 waits in RecordComparatorWaiting.case11 for KeyParser (no file builds this kind).
            // Kind 12 waits in RecordComparatorWaiting.case12 for LinkRange (no file builds this kind).
            case 13:
                // Longer strings first. "abcd" sorts before "ab" because 4 compared with 2 is
                // positive for ("ab", "abcd").
                return Integer.valueOf(((String) obj2).length()).compareTo(Integer.valueOf(((String) obj).length()));
            case 14:
                // Cases 14, 19 and 20 order notes oldest first. Case 21 and the default order them
                // newest first.
                return ComparisonsKt.compareValues(((FeedNote) obj).getCreatedAt(), ((FeedNote) obj2).getCreatedAt());
            case 15:
                // Cases 15, 16 and 27 order events by c, newest first.
                return Long.valueOf(((NostrEvent) obj2).createdAt).compareTo(Long.valueOf(((NostrEvent) obj).createdAt));
            case 16:
                return Long.valueOf(((NostrEvent) obj2).createdAt).compareTo(Long.valueOf(((NostrEvent) obj).createdAt));
            case 17:
                // Ascending by the Long value with the arguments swapped, which puts the largest
                // value first.
                return ComparisonsKt.compareValues((Long) ((Map.Entry) obj2).getValue(), (Long) ((Map.Entry) obj).getValue());
            case 18: {
                Long fetchedAt = ((FeedProfile) ((Map.Entry) obj2).getValue()).getFetchedAt();
                // A missing fetchedAt counts as 0, so profiles that were never fetched sort last.
                Comparable comparable2 = fetchedAt != null ? fetchedAt.longValue() : 0L;
                Long fetchedAt2 = ((FeedProfile) ((Map.Entry) obj).getValue()).getFetchedAt();
                return comparable2.compareTo(fetchedAt2 != null ? fetchedAt2.longValue() : 0L);
            }
            case 19:
                return ComparisonsKt.compareValues(((FeedNote) obj).getCreatedAt(), ((FeedNote) obj2).getCreatedAt());
            case 20:
                return ComparisonsKt.compareValues(((FeedNote) obj).getCreatedAt(), ((FeedNote) obj2).getCreatedAt());
            case 21:
                return ComparisonsKt.compareValues(((FeedNote) obj2).getCreatedAt(), ((FeedNote) obj).getCreatedAt());
            case 22:
                // Cases 22 and 24 order pairs ascending by their Integer n.
                return ComparisonsKt.compareValues((Integer) ((Pair) obj).getFirst(), (Integer) ((Pair) obj2).getFirst());
            case 23:
                return Long.valueOf(((Note) obj).createdAt).compareTo(((Note) obj2).createdAt);
            case 24:
                return ComparisonsKt.compareValues((Integer) ((Pair) obj).getFirst(), (Integer) ((Pair) obj2).getFirst());
            case 25:
                // Descending by the list event's createdAt (version.d, its only long field): newest first.
                return Long.valueOf(((OldSet) obj2).version.createdAt).compareTo(Long.valueOf(((OldSet) obj).version.createdAt));
            // Kind 26 waits in RecordComparatorWaiting.case26 for StatusEntry (no file builds this kind).
            case 27:
                return Long.valueOf(((NostrEvent) obj2).createdAt).compareTo(Long.valueOf(((NostrEvent) obj).createdAt));
            case 28: {
                Long checkedAt = ((EngagementLedger) ((Map.Entry) obj2).getValue()).getCheckedAt();
                // A missing checkedAt counts as 0. Ledgers checked most recently come first and
                // unchecked ones come last.
                Comparable comparable3 = checkedAt != null ? checkedAt.longValue() : 0L;
                Long checkedAt2 = ((EngagementLedger) ((Map.Entry) obj).getValue()).getCheckedAt();
                return comparable3.compareTo(checkedAt2 != null ? checkedAt2.longValue() : 0L);
            }
            default:
                return ComparisonsKt.compareValues(((FeedNote) obj2).getCreatedAt(), ((FeedNote) obj).getCreatedAt());
        }
    }
}
