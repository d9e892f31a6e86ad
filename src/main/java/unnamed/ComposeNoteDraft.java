/*
 * Immutable draft of a note: its text, its attachments, upload states keyed by attachment id, and
 * anchors. countPending and resolveUrl read an attachment's hosted URL first and fall back to the
 * uploads map. Equality, hashing and toString cover all four fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class ComposeNoteDraft {
    public static final ComposeNoteDraftCompanion Companion;
    public final String text;
    public final java.util.List attachments;
    public final Map uploads;
    public final Map anchors;

    public ComposeNoteDraft(final String text, final java.util.List attachments, final Map uploads, final Map anchors) {
        super();
        text.getClass();
        attachments.getClass();
        uploads.getClass();
        anchors.getClass();
        this.text = text;
        this.attachments = attachments;
        this.uploads = uploads;
        this.anchors = anchors;
    }

    /**
     * Counts attachments that have no hosted URL and whose upload is neither UploadSuccess nor
     * UploadFailure; a missing upload entry counts as pending. For one hosted attachment, one with
     * UploadSuccess and one with no entry, the result is 1.
     */
    public final int countPending() {
        final java.util.List attachments = this.attachments;
        if (attachments != null && attachments.isEmpty()) {
            return 0;
        }
        int i = 0;
        for (final Attachment attachment : (java.util.List<Attachment>) attachments) {
            Label_0083: {
                if (attachment.hostedUrl == null) {
                    final UploadStatus upload = (UploadStatus) this.uploads.get(attachment.attachmentId);
                    if (upload != null && (upload instanceof UploadSuccess || upload instanceof UploadFailure)) {
                        break Label_0083;
                    }
                    // If the count wraps to negative, CollectionsKt.throwCountOverflow() is called and the method throws.
                    if (++i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        return i;
    }

    /**
     * Returns the hosted URL when present, otherwise the URL of a successful upload, otherwise
     * null.
     */
    public final String resolveUrl(final Attachment attachment) {
        attachment.getClass();
        String hostedUrl = attachment.hostedUrl;
        if (hostedUrl == null) {
            final Object upload = this.uploads.get(attachment.attachmentId);
            UploadSuccess uploadSuccess;
            if (upload instanceof UploadSuccess) {
                uploadSuccess = (UploadSuccess) upload;
            } else {
                uploadSuccess = null;
            }
            if (uploadSuccess != null) {
                return uploadSuccess.media.getUrl();
            }
        }
        return hostedUrl;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComposeNoteDraft)) {
            return false;
        }
        final ComposeNoteDraft composeNoteDraft = (ComposeNoteDraft) o;
        return Intrinsics.areEqual(this.text, composeNoteDraft.text) && Intrinsics.areEqual(this.attachments, composeNoteDraft.attachments) && Intrinsics.areEqual(this.uploads, composeNoteDraft.uploads) && Intrinsics.areEqual(this.anchors, composeNoteDraft.anchors);
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with multiplier 31 in field order, so equal drafts hash
        // alike.
        return ((this.text.hashCode() * 31 + this.attachments.hashCode()) * 31 + this.uploads.hashCode()) * 31 + this.anchors.hashCode();
    }

    @Override
    public final String toString() {
        return "ComposeNoteDraft(text=" + this.text + ", attachments=" + this.attachments + ", uploads=" + this.uploads + ", anchors=" + this.anchors + ")";
    }

    static {
        Companion = new ComposeNoteDraftCompanion();
    }

    /**
     * Each set bit of n replaces an argument with its default: bit 1 gives text "", bit 2 the
     * shared empty list, bit 4 the empty map. With n = 6, the text is kept and the list and map
     * are replaced.
     */
    public ComposeNoteDraft(String text, java.util.List list, Map map, final int n) {
        // Anchors always start out empty.
        this((n & 0x1) != 0x0 ? "" : text,
                (n & 0x2) != 0x0 ? (java.util.List) CollectionsKt.emptyList() : list,
                (n & 0x4) != 0x0 ? (Map) MapsKt.emptyMap() : map,
                (Map) MapsKt.emptyMap());
    }
}
