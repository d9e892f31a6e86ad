/*
 * Helpers for BlossomMediaItem lists keyed by sha256: getting a hash from a file name, converting
 * a raw entry to an item, and folding a new item into a list. mergeInto and addIfMissing return a
 * newly sorted list when they change something, and the input list otherwise. Both decide this
 * through isIncomplete.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MediaHashes {
    /**
     * Compared against the whole text after the dot, so only an exact suffix such as tmp or
     * corrupt rejects a name.
     */
    public static final Set ignoredSuffixes = SetsKt.setOf(new String[]{"tmp", "corrupt"});

    // Accepts a 64-character lowercase hex hash, optionally followed by an extension.
    public static String hashFromFileName(String name) {
        if (name != null && name.length() != 0) {
            int i = 0;
            int dot = StringsKt.indexOf(name, '.', 0, false);
            String hash;
            if (dot < 0) {
                hash = name;
            } else {
                hash = name.substring(0, dot);
            }
            // Example: a 64-hex name ending in .tmp returns null before the hash is checked, while
            // the same name ending in .jpg returns the 64 characters before the dot.
            if (dot >= 0) {
                String extension = name.substring(dot + 1);
                if (ignoredSuffixes.contains(extension)) {
                    return null;
                }
            }
            // Any length other than 64, or any uppercase or non-hex character, yields null.
            if (hash.length() == 64) {
                for (; i < hash.length(); i++) {
                    if (!StringsKt.contains("0123456789abcdef", hash.charAt(i), false)) {
                        return null;
                    }
                }
                return hash;
            }
        }
        return null;
    }

    public static BlossomMediaItem toEntry(RawBlossomEntry raw) {
        // Only the first URL is kept; an entry with no URLs yields null.
        String url = (String) CollectionsKt.firstOrNull(raw.urls);
        if (url == null) {
            return null;
        }
        return new BlossomMediaItem(raw.sha256, url, null, raw.mimeType, raw.size, raw.uploaded, null, false, null,
                null);
    }

    public static boolean isIncomplete(BlossomMediaItem item) {
        return item.isImage() || item.isVideo() || item.isAudio() || item.mimeType == null;
    }

    public static List mergeInto(BlossomMediaItem merged, List list) {
        String sha256 = merged.sha256;
        Iterator iterator = list.iterator();
        Object found;
        // Linear search for the first item with the same sha256; found stays null when nothing
        // matches.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((BlossomMediaItem) found).sha256, sha256));
        BlossomMediaItem existing = (BlossomMediaItem) found;
        if (existing != null) {
            // Known values of the existing entry win over the incoming ones.
            Long uploaded = existing.uploaded;
            Long uploadedEpochSeconds = uploaded == null ? merged.uploaded : uploaded;
            String mimeType = existing.mimeType;
            String resolvedMimeType = mimeType == null ? merged.mimeType : mimeType;
            String fileName = existing.noteId;
            merged = BlossomMediaItem.copy(merged, resolvedMimeType, null, uploadedEpochSeconds,
                    fileName == null ? merged.noteId : fileName, null, 727);
        }
        // If the merged item fails isIncomplete, the input list is returned unchanged and the
        // merged values are dropped.
        if (!isIncomplete(merged)) {
            return list;
        }
        // Otherwise every item with that sha256 is removed, the merged item is appended, and the
        // result is sorted with RecordComparator((byte) 2).
        ArrayList others = new ArrayList<>();
        Iterator iterator1 = list.iterator();
        while (iterator1.hasNext()) {
            Object item = iterator1.next();
            if (!Intrinsics.areEqual(((BlossomMediaItem) item).sha256, sha256)) {
                others.add(item);
            }
        }
        return CollectionsKt.sortedWith(CollectionsKt.plus(others, merged), new RecordComparator((byte) 2));
    }

    public static List addIfMissing(BlossomMediaItem entry, List list) {
        // Any item with the same sha256 leaves the list untouched, so a hash is never added twice.
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((BlossomMediaItem) iterator.next()).sha256, entry.sha256)) {
                    return list;
                }
            }
        }
        // A new entry is added only when isIncomplete holds, and the list is then sorted with
        // RecordComparator((byte) 3).
        if (isIncomplete(entry)) {
            return CollectionsKt.sortedWith(CollectionsKt.plus(list, entry), new RecordComparator((byte) 3));
        }
        return list;
    }
}
