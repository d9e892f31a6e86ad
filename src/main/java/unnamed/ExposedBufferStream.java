/*
 * Gives callers the stream's backing array directly, skipping the copy that toByteArray makes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedBufferStream extends ByteArrayOutputStream {
    public ExposedBufferStream(int size) {
        super(size);
    }

    // Returns the internal buffer without copying it.
    public final byte[] getBuffer() {
        // The array can be longer than the data written, so only the first size() bytes are valid.
        byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }
}
