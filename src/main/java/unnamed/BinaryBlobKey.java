/*
 * Key made of the inherited text plus a byte array, compared by content: equals requires the exact
 * same class, equal text and Arrays.equals on data.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryBlobKey extends TextItem {
    public final byte[] data;

    public BinaryBlobKey(String text, byte[] data) {
        super(text);
        // The array is kept as given, not copied, so changing its bytes later changes equals and
        // hashCode.
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BinaryBlobKey.class != obj.getClass()) {
            return false;
        }
        BinaryBlobKey binaryBlobKey = (BinaryBlobKey) obj;
        return this.text.equals(binaryBlobKey.text) && Arrays.equals(this.data, binaryBlobKey.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data) + StringUtils2.e(527, this.text, 31);
    }
}
