/*
 * Builds FeedSettings from a key lookup. The enum entry whose name equals the value stored under
 * "feed.source" or "feed.density" is chosen for those two settings. "feed.avatars" is parsed as a
 * boolean. A missing or unmatched value falls back to FOLLOWING, COMFORTABLE or true.
 */
package unnamed;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedSettingsParser {
    public static FeedSettings parseFeedSettings(Function1 settingsLookup) {
        Object next;
        Object obj;
        EnumEntries sourceEntries = FeedSource.getEntries();
        // The lookup is called again for every entry compared, not once before the loop.
        Iterator it = sourceEntries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The first entry whose name() equals the stored string wins; if none matches, obj
            // ends as null and the default applies.
            if (Intrinsics.areEqual(((FeedSource) obj).name(), settingsLookup.invoke("feed.source"))) {
                break;
            }
        }
        if (obj == null) {
            obj = FeedSource.FOLLOWING;
        }
        EnumEntries densityEntries = FeedDensity.getEntries();
        Iterator it2 = densityEntries.iterator();
        while (true) {
            if (!it2.hasNext()) {
                next = null;
                break;
            }
            next = it2.next();
            if (Intrinsics.areEqual(((FeedDensity) next).name(), settingsLookup.invoke("feed.density"))) {
                break;
            }
        }
        if (next == null) {
            next = FeedDensity.COMFORTABLE;
        }
        String str = (String) settingsLookup.invoke("feed.avatars");
        // A missing key skips parsing; a value that does not parse also yields null. Both cases
        // keep avatars on.
        Boolean boolValueOf = str != null ? StringsKt.toBooleanStrictOrNull(str) : null;
        boolean showAvatars;
        if (boolValueOf != null) {
            showAvatars = boolValueOf;
        } else {
            showAvatars = true;
        }
        return new FeedSettings((FeedSource) obj, (FeedDensity) next, showAvatars);
    }
}
