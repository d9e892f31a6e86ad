/*
 * Supplies the bytes of one HTTP/2 header block as a source. It reads the rest of the current
 * frame, then follows CONTINUATION frames on the same stream until a frame flagged END_HEADERS has
 * been drained. The fields hold the state of the frame being read and must be set from the opening
 * HEADERS frame before the first read; left at zero, the first read treats the next frame as a
 * continuation of stream 0.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads a header block that continues over CONTINUATION frames of the same stream.
 */
public final class Http2FrameSource implements BodySource {

    public int frameLength;
    public int flags;
    public int streamId;
    /**
     * Payload bytes of the current frame not yet handed to a reader; padding is skipped only once
     * this reaches zero.
     */
    public int remaining;
    public int padding;
    public final BufferedSource2 source;

    public Http2FrameSource(BufferedSource2 source) {
        this.source = source;
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() {}

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        sink.getClass();
        int type;
        while (true) {
            int token = this.remaining;
            BufferedSource2 source = this.source;
            if (token != 0) {
                // A read never crosses a frame boundary: with 10 bytes left and 100 requested, at
                // most 10 are read.
                long readCount = source.read(sink, Math.min(byteCount, token));
                if (readCount != -1L) {
                    this.remaining -= (int) readCount;
                    return readCount;
                }
                return -1L;
            }
            source.skip(padding);
            padding = 0;
            // END_HEADERS flag: the header block is complete
            if ((flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = this.streamId;
            // Reads the next 9-byte frame header: a 24-bit length, the type, the flags, then the
            // stream id with its reserved top bit masked off.
            frameLength = this.remaining = OkioUtils.readMedium(source);
            type = source.readByte() & 0xff;
            flags = source.readByte() & 0xff;
            Logger logger = Http2.LOGGER;
            if (logger.isLoggable(Level.FINE)) {
                ByteString httpFrameHeader = Http2Frame.header;
                logger.fine(Http2Frame.formatHeader(true, this.streamId, frameLength, type, flags));
            }
            int newStreamId = this.streamId = source.readInt() & 0x7fffffff;
            // Type 9 is CONTINUATION; any other type, or a CONTINUATION frame on a different
            // stream, ends the block with an error.
            if (type != 9) {
                break;
            }
            if (newStreamId != previousStreamId) {
                EmptyCollectionThrower.throwSneakyIo("TYPE_CONTINUATION streamId changed");
                return 0L;
            }
        }
        EmptyCollectionThrower.throwSneakyIo(ExceptionsKt.concat(type, " != TYPE_CONTINUATION"));
        return 0L;
    }
}
