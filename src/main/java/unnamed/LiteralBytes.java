/*
 * A ByteList backed by a whole byte array, where index 0 is the first element and the size is the
 * array length. Comparison, hashing, slicing and output all work on that array, and comparisons
 * against BoundedBytes read the other array starting at its offset.
 */
package unnamed;

import java.util.Arrays;

public final class LiteralBytes extends ByteList {
    public final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies the first count bytes into the start of target; a count larger than either array
        // makes System.arraycopy throw.
        System.arraycopy(this.bytes, 0, target, 0, count);
    }

    @Override
    public final boolean equalsFragment(ByteList other) {
        boolean matches;
        if (other instanceof LiteralBytes) {
            return Arrays.equals(this.bytes, ((LiteralBytes) other).bytes);
        }
        if (!(other instanceof BoundedBytes)) {
            return other.equalsFragment(this);
        }
        byte[] ownBytes = this.bytes;
        int length = ownBytes.length;
        BoundedBytes bounded = (BoundedBytes) other;
        int otherLength = bounded.length;
        if (length > otherLength) {
            StringBuilder sb = new StringBuilder("Length too large: ");
            sb.append(length);
            sb.append(ownBytes.length);
            throw new IllegalArgumentException(sb.toString());
        }
        if (length <= otherLength) {
            if (other instanceof LiteralBytes) {
                matches = ByteList.rangeEquals(0, 0, length, ownBytes, ((LiteralBytes) other).bytes);
            } else {
                matches = ByteList.rangeEquals(0, bounded.offset, length, ownBytes, bounded.bytes);
            }
            return matches;
        }
        CoroutineErrors.fail("Ran off end of other: 0, " + length + ", " + otherLength);
        return false;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int partialHash(int hash, int length) {
        return ByteHashing.partialHash(hash, 0, length, this.bytes);
    }

    @Override
    public final ByteList substring(int start, int end) {
        byte[] ownBytes = this.bytes;
        // The slice always begins at index 0, and an empty range yields the shared ByteList.EMPTY.
        int length = ByteList.checkRange(0, end, ownBytes.length);
        if (length == 0) {
            return ByteList.EMPTY;
        }
        return new BoundedBytes(ownBytes, 0, length);
    }

    @Override
    public final void writeTo(ro output) {
        byte[] ownBytes = this.bytes;
        output.B(ownBytes, 0, ownBytes.length);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }
}
