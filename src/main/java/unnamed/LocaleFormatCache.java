/*
 * Formats a date given in milliseconds for a locale with one of two skeletons, passing a shared
 * LinkedHashMap to formatSkeletonDate as its cache. All instances are equal and share one fixed
 * hash, since equality ignores the cache.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class LocaleFormatCache {
    public final LinkedHashMap cache = new LinkedHashMap();

    public final String formatDate(Long dateMillis, Locale locale, boolean longForm) {
        String skeleton;
        // A null date gives null without touching the cache.
        if (dateMillis == null) {
            return null;
        }
        long longValue = dateMillis.longValue();
        if (longForm) {
            skeleton = "yMMMMEEEEd";
        } else {
            skeleton = "yMMMd";
        }
        return AppHelpers2.formatSkeletonDate(Long.valueOf(longValue), skeleton, locale, this.cache);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleFormatCache;
    }

    @Override
    public int hashCode() {
        return 436998964;
    }
}
