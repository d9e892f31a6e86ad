/*
 * Collects bytes for one tag id into a growable buffer whose first three bytes are reserved, with
 * byte 2 set to 1. beginMatching opens it only when the type equals the tag id, append copies
 * ranges only while it is open, and truncate drops trailing bytes, then closes it and marks it
 * finished.
 */
package unnamed;

import java.util.Arrays;

public final class ByteAccumulator {
    public boolean finished;
    public byte[] buffer = new byte[131];
    public boolean open;
    public int size;
    public final short tagId;

    public ByteAccumulator(int type) {
        this.tagId = (short) type;
        this.buffer[2] = 1;
    }

    public final void append(byte[] data, int start, int end) {
        if (!this.open) {
            return;
        }
        int count = end - start;
        byte[] current = this.buffer;
        int length = current.length;
        int required = this.size + count;
        if (length < required) {
            // The buffer grows to twice the required size: size 130 plus 10 bytes gives a 280-byte
            // buffer.
            this.buffer = Arrays.copyOf(current, required * 2);
        }
        System.arraycopy(data, start, this.buffer, this.size, count);
        this.size += count;
    }

    public final boolean truncate(int i) {
        if (!this.open) {
            return false;
        }
        this.size -= i;
        this.open = false;
        this.finished = true;
        return true;
    }

    public final void reset() {
        this.open = false;
        this.finished = false;
    }

    public final void beginMatching(int type) {
        Assertions.checkState(!this.open);
        boolean matches = type == this.tagId;
        this.open = matches;
        if (matches) {
            // Data appended after opening starts at index 3, so appending 5 bytes gives a size of
            // 8.
            this.size = 3;
            this.finished = false;
        }
    }
}
