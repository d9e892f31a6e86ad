/*
 * Value object describing an HLS track by name, group id and variant list, usable as a
 * MetadataItem with content equality.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadata implements MetadataItem {
    public final String groupId;
    public final String name;
    public final List variants;

    public HlsTrackMetadata(String name, String groupId, List list) {
        this.name = name;
        this.groupId = groupId;
        // Copies the list before wrapping it, so later changes to the caller's list do not show
        // here and the stored list cannot be modified.
        this.variants = Collections.unmodifiableList(new ArrayList(list));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals this one; null names
        // or group ids compare equal through TextUtils.equals.
        if (obj != null && HlsTrackMetadata.class == obj.getClass()) {
            HlsTrackMetadata hlsTrackMetadata = (HlsTrackMetadata) obj;
            return TextUtils.equals(this.name, hlsTrackMetadata.name) && TextUtils.equals(this.groupId, hlsTrackMetadata.groupId) && this.variants.equals(hlsTrackMetadata.variants);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.groupId;
        // Null strings hash as 0, so with both name and groupId null the result is just the
        // variants hash.
        return this.variants.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.name;
        // When name is null the text is only the bare label; otherwise a bracketed part holding
        // the name and groupId is appended.
        return "HlsTrackMetadataEntry"
                .concat(str != null ? HashUtils2.appendAll(new StringBuilder(" [").append(str).append(", "), this.groupId, "]") : "");
    }
}
