/*
 * Byte output that is also an NIO writable channel; each write method returns a BufferSink, so
 * calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferSink extends BodyStream, WritableByteChannel {
    Buffer2 buffer();

    void flush();

    BufferSink emit();

    BufferSink write(byte[] source);

    BufferSink write(ByteString byteString);

    BufferSink writeByte(int i);

    BufferSink writeDecimalLong(long j);

    BufferSink writeInt(int i);

    BufferSink writeShort(int i);

    BufferSink writeUtf8(String str);
}
