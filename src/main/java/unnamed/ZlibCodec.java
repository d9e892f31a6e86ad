/*
 * Pairs an in-memory buffer with a raw deflate stream, with no zlib header or checksum, for
 * compressing or decompressing. With kind 1 the buffer feeds an InflatingSource through a
 * BufferedInput. Any other kind builds a DeflatingSink that writes compressed bytes into the
 * buffer. close picks the stream to close from the same kind byte.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZlibCodec implements Closeable {
    // 1: inflating, otherwise deflating
    public final byte kind;
    public final boolean noWrap;
    public final Buffer2 buffer;
    public final Object zlib;
    public final Closeable stream;

    public ZlibCodec(byte kind, boolean noWrap) {
        this.kind = kind;

        switch (kind) {
            case 1:
                this.noWrap = noWrap;
                Buffer2 rawIn = new Buffer2();
                this.buffer = rawIn;
                Inflater inflater = new Inflater(true);
                this.zlib = inflater;
                this.stream = new InflatingSource(new BufferedInput(rawIn), inflater);
                break;
            default:
                this.noWrap = noWrap;
                Buffer2 rawOut = new Buffer2();
                this.buffer = rawOut;
                // Level -1 is the Deflater default compression level.
                Deflater deflater = new Deflater(-1, true);
                this.zlib = deflater;
                this.stream = new DeflatingSink(rawOut, deflater);
                break;
        }
    }

    @Override
    public final void close() {
        byte kind = this.kind;
        Closeable stream = this.stream;

        switch (kind) {
            case 0:
                ((DeflatingSink) stream).close();
                break;
            default:
                ((InflatingSource) stream).close();
                break;
        }
    }
}
