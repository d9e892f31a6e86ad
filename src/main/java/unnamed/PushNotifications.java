/*
 * Static helpers for push notifications: updating a summary's tag list for a session, building
 * follower notification text, checking per-kind preference switches, and spotting message kinds.
 */
package unnamed;

import com.jaldafen.relay.PushPrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotifications {

    /**
     * Drops tags matching sessionId, appends sessionId to the rest and keeps the last 32. The count is recomputed from max(count, tags size), plus one when sessionId was absent.
     * For example, count 3 with 5 tags that don't include the id gives 6.
     */
    public static PushSummary removeMatching(PushNotifications notifications, PushSummary summary, String sessionId) {
        int newCount;
        // Each getClass call throws NullPointerException on a null argument before any work is
        // done.
        notifications.getClass();
        summary.getClass();
        sessionId.getClass();
        int totalBeforeChange = Math.max(summary.count, summary.tags.size());
        ArrayList filtered = new ArrayList();
        for (Object next : summary.tags) {
            if (!Intrinsics.areEqual((String) next, sessionId)) {
                filtered.add(next);
            }
        }
        List expanded = CollectionsKt.takeLast(CollectionsKt.plus(filtered, sessionId), 32);
        if (summary.tags.contains(sessionId)) {
            newCount = totalBeforeChange;
        } else {
            newCount = totalBeforeChange + 1;
        }
        return new PushSummary(newCount, expanded);
    }

    /**
     * A count above 1 gives a plural title built from the count; 1, 0 and negative counts all give
     * the singular text.
     */
    public static Pair followersNotification(int count) {
        if (count > 1) {
            String title = count + " new followers";
            return new Pair(title, "Tap to see your followers");
        }
        String title = "New follower";
        return new Pair(title, "Someone new followed you. Tap to see your followers.");
    }

    /**
     * Returns whether notifications of this kind are on in prefs. Unknown kinds return false. A
     * summary is on when any of six switches is set and the event isn't the user's own.
     */
    public static boolean isEnabled(PushPrefs prefs, String kind, boolean isSelf) {
        prefs.getClass();
        boolean mention = prefs.mentions;
        boolean reply = prefs.replies;
        boolean dm = prefs.dms;
        boolean zap = prefs.zaps;
        boolean reaction = prefs.reactions;
        boolean repost = prefs.reposts;
        // Hash codes only pick the case, and each case still checks equals, so another string with
        // the same hash returns false.
        switch (kind.hashCode()) {
            case -1857640538: return kind.equals("summary") && (mention || reply || dm || zap || reaction || repost) && !isSelf;
            // Both "follow" and "followers" break out to the follow switch below; quote is gated
            // by mention, and giftwrap by dm.
            case   -1268958287: if (!kind.equals("follow")) return false;break;
            case    -867509719: return kind.equals("reaction") && reaction;
            case     765912085: if (!kind.equals("followers")) return false;break;
            case    3209: return kind.equals("dm") && dm;
            case  107953788: return kind.equals("quote") && mention;
            case  120361: return kind.equals("zap") && zap;
            case  108401386: return kind.equals("reply") && reply;
            case  850403706: return kind.equals("giftwrap") && dm;
            case  950345194: return kind.equals("mention") && mention;
            case  -934521517: return kind.equals("repost") && repost;
            default: return false;
            }
        return prefs.follows;
    }
    /**
     * Both dm and giftwrap count as messages; comparison is exact and case-sensitive.
     */
    public static boolean isMessageType(String kind) {
        return kind.equals("dm") || kind.equals("giftwrap");
    }
}
