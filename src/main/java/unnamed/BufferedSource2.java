/*
 * Declares the read side of a buffered byte source, which can also be used as a
 * ReadableByteChannel. It offers typed reads of bytes, numbers, strings, lines and ByteStrings,
 * lookahead with request, require and peek, and option matching with select and selectBytes.
 * buffer() exposes the Buffer2 behind these reads.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource2 extends BodySource, ReadableByteChannel {
    String readString(Charset charset);

    /**
     * request reports with a boolean whether byteCount bytes could be made available, while
     * require returns nothing, so callers of require get no such answer.
     */
    boolean request(long byteCount);

    String readUtf8Line() throws EOFException;

    long select(Options options);

    void require(long byteCount);

    long readDecimalLong() throws EOFException;

    InputStream inputStream();

    void readTo(Buffer2 sink, long byteCount) throws EOFException;

    Buffer2 buffer();

    boolean rangeEquals(long offset, ByteString bytes);

    ByteString readByteString(long byteCount);

    byte[] readByteArray();

    int selectBytes(ByteOptions options);

    String readUtf8(long byteCount) throws EOFException;

    /**
     * Returns a BufferedSource rather than a BufferedSource2, so callers see only that type's
     * methods on the peeked view.
     */
    BufferedSource peek();

    /**
     * This overload takes a byte array and sits beside ReadableByteChannel's read(ByteBuffer); the
     * two are separate methods.
     */
    int read(byte[] sink);

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong();

    short readShort();

    void skip(long byteCount);
}
