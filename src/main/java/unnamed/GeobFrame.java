/*
 * Holds a frame tagged "GEOB" with a MIME type, file name, description and raw bytes, compared and
 * hashed by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends pg4 {
    public final byte[] data;
    public final String description;
    public final String filename;
    public final String mimeType;

    public GeobFrame(String str, String str2, String str3, byte[] data) {
        super("GEOB");
        this.mimeType = str;
        this.filename = str2;
        this.description = str3;
        this.data = data;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && GeobFrame.class == obj.getClass()) {
            GeobFrame geobFrame = (GeobFrame) obj;
            // mimeType may be null on both sides through Objects.equals, while filename and
            // description are called directly; data is compared element by element, so separate
            // arrays with equal bytes still match.
            if (Objects.equals(this.mimeType, geobFrame.mimeType) && this.filename.equals(geobFrame.filename) && this.description.equals(geobFrame.description) && Arrays.equals(this.data, geobFrame.data)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.mimeType;
        // Hashing starts at 527 plus the mimeType hash, or 0 when it is null, then folds filename,
        // description and the array's content hash.
        return Arrays.hashCode(this.data) + StringFormatter.e(StringFormatter.e(((str != null ? str.hashCode() : 0) + 527) * 31, this.filename, 31), this.description, 31);
    }

    @Override
    public final String toString() {
        // The bytes are left out of the text.
        return new StringBuilder(a).append(": mimeType=").append(this.mimeType).append(", filename=").append(this.filename).append(", description=").append(this.description).toString();
    }
}
