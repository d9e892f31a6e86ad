/*
 * Builds navigation strings for the compose route from optional reply, quote, draft and text
 * values; all instances compare equal.
 */
package unnamed;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ComposeNote extends Route2 {
    public ComposeNote(String pattern) {
        super(pattern);
    }

    /**
     * Absent values are left out, and only text is Uri-encoded. Example: replyTo "a1" and text "hi
     * there" give compose?replyTo=a1&text=hi%20there, and all nulls give plain compose.
     */
    public static String build(String replyTo, String quoteTo, String draftId, String text) {
        ArrayList arrayList = new ArrayList();
        if (replyTo != null) arrayList.add("replyTo=".concat(replyTo));
        if (quoteTo != null) arrayList.add("quoteTo=".concat(quoteTo));
        if (draftId != null) arrayList.add("draftId=".concat(draftId));
        if (text != null) arrayList.add("text=" + Uri.encode(text));
        if (!arrayList.isEmpty()) {
            return "compose?" + CollectionsKt.joinToString(arrayList, "&", "", "", -1, "...", null);
        }
        return "compose";
    }

    public static String buildWithDefaults(int mask, String replyTo, String quoteTo, String draftId, String text) {
        // Each set mask bit drops one argument; mask 5 (bits 1 and 4) clears replyTo and draftId.
        if ((mask & 1) != 0) replyTo = null;
        if ((mask & 2) != 0) quoteTo = null;
        if ((mask & 4) != 0) draftId = null;
        if ((mask & 8) != 0) text = null;
        return build(replyTo, quoteTo, draftId, text);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ComposeNote;
    }

    @Override
    public final int hashCode() {
        // The constant hash agrees with equals, which treats every ComposeNote as equal.
        return 1038225025;
    }

    @Override
    public final String toString() {
        return "ComposeNote";
    }

    static {
        new ComposeNote("compose?replyTo={replyTo}&quoteTo={quoteTo}&draftId={draftId}&text={text}");
    }
}
