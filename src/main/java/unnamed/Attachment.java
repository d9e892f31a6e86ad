/*
 * Immutable value for one media attachment: its source Uri and MIME type, upload state and
 * progress, alt text, hosted URL, hash, local copy and size. The full constructor sets every
 * field, while the masked one creates a fresh attachment with a new id and no upload state.
 * equals, hashCode and toString all cover the same twelve fields, so two instances are equal only
 * when every field matches.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class Attachment {
    public final String attachmentId;
    public final String altText;
    /**
     * Nullable size; null means unknown and hashes as 0.
     */
    public final Long byteCount;
    public final boolean isUploading;
    public final boolean isVideo;
    public final File localFile;
    public final String mimeType;
    public final String sha256;
    public final String uploadedUrl;
    /**
     * Compared with Float.compare in equals, not with ==.
     */
    public final float uploadProgress;
    public final String hostedUrl;
    public final Uri uri;

    public Attachment(String attachmentId, Uri uri, String mimeType, boolean isVideo, String uploadedUrl, boolean isUploading, float uploadProgress, String altText, String hostedUrl, String sha256, File localFile, Long byteCount) {
        // getClass on a null throws NullPointerException, so id, uri and mimeType are never null;
        // the other reference fields may be.
        attachmentId.getClass();
        uri.getClass();
        mimeType.getClass();
        this.attachmentId = attachmentId;
        this.uri = uri;
        this.mimeType = mimeType;
        this.isVideo = isVideo;
        this.uploadedUrl = uploadedUrl;
        this.isUploading = isUploading;
        this.uploadProgress = uploadProgress;
        this.altText = altText;
        this.hostedUrl = hostedUrl;
        this.sha256 = sha256;
        this.localFile = localFile;
        this.byteCount = byteCount;
    }

    /**
     * Takes a new random UUID as its id and starts with no uploaded URL, not uploading,
     * progress 0 and empty alt text. Mask bits replace arguments: 8 forces isVideo false, and 256,
     * 512, 1024 and 2048 null out hostedUrl, sha256, the file and the size. For example mask 2304
     * (256 + 2048) keeps sha256 and the file but drops hostedUrl and the size; other bits have no
     * effect.
     */
    public Attachment(Uri uri, String mimeType, boolean isVideo, String hostedUrl, String sha256, File f, Long l, int mask) {
        this(UUID.randomUUID().toString(), uri, mimeType, (mask & 8) != 0 ? false : isVideo, null, false, 0.0f, "", (mask & 256) != 0 ? null : hostedUrl, (mask & 512) != 0 ? null : sha256, (mask & 1024) != 0 ? null : f, (mask & 2048) != 0 ? null : l);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return false;
        }
        Attachment other = (Attachment) obj;
        if (!Intrinsics.areEqual(this.attachmentId, other.attachmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (this.isVideo != other.isVideo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedUrl, other.uploadedUrl)) {
            return false;
        }
        if (this.isUploading != other.isUploading) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.uploadProgress, other.uploadProgress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altText, other.altText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostedUrl, other.hostedUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localFile, other.localFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.byteCount, other.byteCount)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields in the same order as equals with a multiplier of 31, and nullable fields
        // add 0, so equal attachments hash alike.
        int hash = this.attachmentId.hashCode() * 31;
        int hash2 = BooleanHash.combine(HashCodes.mix((this.uri.hashCode() + hash) * 31, this.mimeType, 31), 31, this.isVideo);
        String uploadedUrl2 = this.uploadedUrl;
        int hash3 = BooleanHash.combine((hash2 + (uploadedUrl2 == null ? 0 : uploadedUrl2.hashCode())) * 31, 31, this.isUploading);
        int hash4 = HashCodes.mix((hash3 + Float.hashCode(this.uploadProgress)) * 31, this.altText, 31);
        String hostedUrl2 = this.hostedUrl;
        int hash5 = (hash4 + (hostedUrl2 == null ? 0 : hostedUrl2.hashCode())) * 31;
        String sha2562 = this.sha256;
        int hash6 = (hash5 + (sha2562 == null ? 0 : sha2562.hashCode())) * 31;
        File localFile2 = this.localFile;
        int hash7 = (hash6 + (localFile2 == null ? 0 : localFile2.hashCode())) * 31;
        Long byteCount2 = this.byteCount;
        return hash7 + (byteCount2 != null ? byteCount2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Attachment(id=");
        sb.append(this.attachmentId);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", isVideo=");
        sb.append(this.isVideo);
        sb.append(", uploadedUrl=");
        sb.append(this.uploadedUrl);
        sb.append(", isUploading=");
        sb.append(this.isUploading);
        sb.append(", uploadProgress=");
        sb.append(this.uploadProgress);
        sb.append(", altText=");
        sb.append(this.altText);
        sb.append(", hostedUrl=");
        // hostedUrl, the sha256 label and value, and the localFile label, keeping the field order
        // of the constructor.
        sb.append(this.hostedUrl).append(", sha256=").append(this.sha256).append(", localFile=");
        sb.append(this.localFile);
        sb.append(", byteCount=");
        sb.append(this.byteCount);
        sb.append(")");
        return sb.toString();
    }
}
