/*
 * MediaHashes.toEntry, kept out of the build with its lines unchanged: it reads RawBlossomEntry (a
 * server listing's raw entry: sha256, urls, mimeType, size, uploaded), a name that no file holds,
 * and no file calls it. This file is in no build list.
 */
package unnamed;

final class MediaHashesWaiting {
    public static BlossomMediaItem toEntry(RawBlossomEntry raw) {
        // Only the first URL is kept; an entry with no URLs yields null.
        String url = (String) CollectionsKt.firstOrNull(raw.urls);
        if (url == null) {
            return null;
        }
        return new BlossomMediaItem(raw.sha256, url, null, raw.mimeType, raw.size, raw.uploaded, null, false, null,
                null);
    }
}
