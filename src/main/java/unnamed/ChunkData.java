/*
 * Plain holder pairing an int type tag with its ByteBuffer payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ChunkData {
    public final int type;
    public final ByteBuffer buffer;

    public ChunkData(int type, ByteBuffer buffer) {
        this.type = type;
        this.buffer = buffer;
    }
}
