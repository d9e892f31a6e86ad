/*
 * Builds FeedSettings from a key lookup. The enum entry whose name equals the value stored under
 * "feed.source" or "feed.density" is chosen for those two settings. "feed.avatars" is parsed as a
 * boolean. A missing or unmatched value falls back to FOLLOWING, COMFORTABLE or true.
 */
package unnamed;

public final class FeedSettingsParser {
    public static FeedSettings parseFeedSettings(SettingsLookup settingsLookup) {
        Object next;
        Object obj;
        EnumEntryList sourceEntries = FeedSource.ENTRIES;
        // The lookup is called again for every entry compared, not once before the loop.
        EnumIterator it = ReadTextNoteActivity.iterate(sourceEntries, sourceEntries);
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The first entry whose name() equals the stored string wins; if none matches, obj
            // ends as null and the default applies.
            if (ArchitectureUtilsKt.areEqual(((FeedSource) obj).name(), settingsLookup.invoke("feed.source"))) {
                break;
            }
        }
        if (obj == null) {
            obj = FeedSource.FOLLOWING;
        }
        EnumEntryList densityEntries = FeedDensity.ENTRIES;
        EnumIterator it2 = ReadTextNoteActivity.iterate(densityEntries, densityEntries);
        while (true) {
            if (!it2.hasNext()) {
                next = null;
                break;
            }
            next = it2.next();
            if (ArchitectureUtilsKt.areEqual(((FeedDensity) next).name(), settingsLookup.invoke("feed.density"))) {
                break;
            }
        }
        if (next == null) {
            next = FeedDensity.COMFORTABLE;
        }
        String str = (String) settingsLookup.invoke("feed.avatars");
        // A missing key skips parsing; a value that does not parse also yields null. Both cases
        // keep avatars on.
        Boolean boolValueOf = str != null ? StringUtils3.toBooleanStrictOrNull(str) : null;
        boolean showAvatars;
        if (boolValueOf != null) {
            showAvatars = boolValueOf;
        } else {
            showAvatars = true;
        }
        return new FeedSettings((FeedSource) obj, (FeedDensity) next, showAvatars);
    }
}
