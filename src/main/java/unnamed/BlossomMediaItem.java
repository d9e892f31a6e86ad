/*
 * Holds one media entry: a SHA-256 hash, a display URL, an optional local file, the MIME type, the
 * size and three optional times. The kind checks read mimeType first and fall back to the file
 * name or URL when it is missing or inconclusive. getTimestamp picks the best available time. copy
 * builds a variant that keeps the identity, file and lastModified of a source item and takes each
 * other field from either the source or the arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.io.File;

/**
 * A media item: image, video, audio, or GIF.
 */
public final class BlossomMediaItem {
    public final String sha256;
    public final String displayUrl;
    public final File localFile;
    public final String mimeType;
    public final Long size;
    public final Long uploaded; // Unix timestamp (seconds)
    public final Long lastModified; // Last-modified timestamp (milliseconds)
    public final boolean isLocal;

    public final String noteId;

    public final Long postedAt; // Unix timestamp (seconds)

    public BlossomMediaItem(String sha256, String displayUrl, File localFile, String mimeType, Long size, Long uploaded, Long lastModified, boolean isLocal, String noteId, Long postedAt) {
        this.sha256 = sha256;
        this.displayUrl = displayUrl;
        this.localFile = localFile;
        this.mimeType = mimeType;
        this.size = size;
        this.uploaded = uploaded;
        this.lastModified = lastModified;
        this.isLocal = isLocal;
        this.noteId = noteId;
        this.postedAt = postedAt;
    }

    // Bits of mask select which values are taken from source instead of the arguments.
    public static BlossomMediaItem copy(BlossomMediaItem source, String mimeType, Long size, Long uploaded, String noteId, Long postedAt, int mask) {
        // Fields without a mask bit (sha256, displayUrl, localFile, lastModified, isLocal) always
        // come from source. Example: mask 264 (8 | 256) keeps source's mimeType and noteId and
        // uses the size, uploaded and postedAt arguments, even when those are null.
        if ((mask & 8) != 0) mimeType = source.mimeType;
        if ((mask & 16) != 0) size = source.size;
        if ((mask & 32) != 0) uploaded = source.uploaded;
        if ((mask & 256) != 0) noteId = source.noteId;
        if ((mask & 512) != 0) postedAt = source.postedAt;
        return new BlossomMediaItem(source.sha256, source.displayUrl, source.localFile, mimeType, size, uploaded, source.lastModified, source.isLocal, noteId, postedAt);
    }

    // Best known time in Unix seconds, or 0 when none is known.
    public final long getTimestamp() {
        Long l;
        // postedAt wins over uploaded, which wins over lastModified. Only lastModified is in
        // milliseconds, so it is divided by 1000 with truncation: 12345 becomes 12.
        if ((l = postedAt) != null) return l.longValue();
        if ((l = uploaded) != null) return l.longValue();
        Long l2;
        l = ((l2 = lastModified) != null) ? ((l2.longValue() / 1000L)) : null;
        if (l != null) return l.longValue();
        return 0L;
    }

    public final boolean isVideo() {
        // A null mimeType means not a video; unlike isAudio and isGif, there is no name or URL
        // fallback here.
        String str = mimeType;
        return str != null && StringsKt.startsWith(str, "video", false);
    }

    // Without an audio MIME type, falls back to the file or URL name unless the item is an image or video.
    public final boolean isAudio() {
        String str = mimeType;
        // An audio MIME type decides at once. Otherwise an image or video MIME type rules out the
        // name check, so a video whose file is named like audio still counts as video only.
        if (str == null || !StringsKt.startsWith(str, "audio", false)) {
            if (!isImage() && !isVideo()) {
                File file = localFile;
                String name;
                // The local file's name is preferred; displayUrl is used only when no local file
                // is set.
                if (file == null || (name = file.getName()) == null) {
                    name = displayUrl;
                }
                if (MediaContent.isAudioFile(name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Falls back to the URL's extension, ignoring query and fragment.
    public final boolean isGif() {
        String type = mimeType;
        // A MIME type ending in "gif", such as "image/gif", is enough. Otherwise the URL is cut at
        // the first '?' and then at the first '#'; the third argument, here the unchanged string,
        // is used when the delimiter is absent.
        if (type == null || !StringsKt.endsWith(type, "gif", true)) {
            String str = displayUrl;
            String withoutQuery = StringsKt.substringBefore(str, '?', str);
            // After '.' characters are replaced with the empty string, the remainder must equal
            // "gif", ignoring case, for the item to count as a GIF.
            if (!StringsKt.substringAfterLast(StringsKt.substringBefore(withoutQuery, '#', withoutQuery), '.', "").equalsIgnoreCase("gif")) return false;
        }
        return true;
    }

    public final boolean isImage() {
        String str = mimeType;
        // Both checks need a non-null mimeType. A null type is therefore never an image, which
        // lets isAudio go on to its name check.
        return str != null && StringsKt.startsWith(str, "image", false) || Intrinsics.areEqual(str, "image");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BlossomMediaItem)) return false;
        BlossomMediaItem blossomMediaItem = (BlossomMediaItem) obj;
        return Intrinsics.areEqual(sha256, blossomMediaItem.sha256) && Intrinsics.areEqual(displayUrl, blossomMediaItem.displayUrl) && Intrinsics.areEqual(localFile, blossomMediaItem.localFile) && Intrinsics.areEqual(mimeType, blossomMediaItem.mimeType) && Intrinsics.areEqual(size, blossomMediaItem.size) && Intrinsics.areEqual(uploaded, blossomMediaItem.uploaded) && Intrinsics.areEqual(lastModified, blossomMediaItem.lastModified) && isLocal == blossomMediaItem.isLocal && Intrinsics.areEqual(noteId, blossomMediaItem.noteId) && Intrinsics.areEqual(postedAt, blossomMediaItem.postedAt);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences sha256 and displayUrl directly, so both must be
        // non-null before an item is hashed or put in a hash-based collection. The other nullable
        // fields add 0 when null.
        int withDisplayUrl = ((sha256.hashCode() * 31) + displayUrl.hashCode()) * 31;
        File file = localFile;
        int withLocalFile = (withDisplayUrl + (file == null ? 0 : file.hashCode())) * 31;
        String str = mimeType;
        int withMimeType = (withLocalFile + (str == null ? 0 : str.hashCode())) * 31;
        Long l = size;
        int withSize = (withMimeType + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = uploaded;
        int withUploaded = (withSize + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = lastModified;
        int withIsLocal = ((withUploaded + (l3 == null ? 0 : l3.hashCode())) * 31 + Boolean.hashCode(isLocal)) * 31;
        String str2 = noteId;
        int withNoteId = (withIsLocal + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l4 = postedAt;
        return withNoteId + (l4 != null ? l4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlossomMediaItem(sha256=");
        sb.append(sha256);
        sb.append(", displayUrl=");
        sb.append(displayUrl);
        sb.append(", localFile=");
        sb.append(localFile);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", size=");
        sb.append(size);
        sb.append(", uploaded=");
        sb.append(uploaded);
        sb.append(", lastModified=");
        sb.append(lastModified);
        sb.append(", isLocal=");
        sb.append(isLocal);
        sb.append(", noteId=");
        sb.append(noteId);
        sb.append(", postedAt=");
        sb.append(postedAt);
        sb.append(")");
        return sb.toString();
    }
}
