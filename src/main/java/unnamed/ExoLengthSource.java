/*
 * Casts the source to g42 and reads its map; a stored value must hold at least eight bytes, read
 * big-endian by ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ExoLengthSource {

    // Reads the length stored under "exo_len", or -1 when none is stored.
    static long getLength(ExoLengthSource source) {
        byte[] bytes = (byte[]) ((g42) source).b.get("exo_len");
        if (bytes != null) {
            return ByteBuffer.wrap(bytes).getLong();
        }
        return -1L;
    }
}
