/*
 * Picture frame tagged "APIC" through its superclass, holding a MIME type, an optional
 * description, a numeric picture type and raw bytes. applyTo hands only the type and the bytes to
 * the metadata object, while equality covers all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends TextItem {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public AttachedPictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override 
    public final void applyTo(lz5 metadata) {
        metadata.a(this.pictureType, this.pictureData);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                // Requires an exact class match, so an instance of a subclass never equals this
                // frame.
                if (AttachedPictureFrame.class == cls) {
                    AttachedPictureFrame attachedPictureFrame = (AttachedPictureFrame) obj;
                    // mimeType must be non-null here; description may be null, and the byte arrays
                    // are compared by content, not identity.
                    if (this.pictureType == attachedPictureFrame.pictureType && this.mimeType.equals(attachedPictureFrame.mimeType) && Objects.equals(this.description, attachedPictureFrame.description) && Arrays.equals(this.pictureData, attachedPictureFrame.pictureData)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // 527 is 17 times 31, so pictureType 3 starts the hash at 530 * 31 = 16430 before mimeType
        // is mixed in.
        int hash = StringUtils2.mixHash((this.pictureType + 527) * 31, this.mimeType, 31);
        String str = this.description;
        return Arrays.hashCode(this.pictureData) + ((hash + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override 
    public final String toString() {
        // Prints the superclass text, then the MIME type and description; the picture type and
        // bytes are left out.
        return new StringBuilder(this.text).append(": mimeType=").append(this.mimeType).append(", description=").append(this.description).toString();
    }
}
