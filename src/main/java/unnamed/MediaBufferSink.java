/*
 * Declares operations over indexed buffers and tracks: queueing, reading and writing ByteBuffers,
 * selecting and removing tracks, and setting position, limit and range, plus flush and release. It
 * holds no code, so call order, index ranges and behaviour after release are set by
 * implementations.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MediaBufferSink {
    void flush();

    Object getBufferArray();

    int getCount();

    Object getFormat();

    Object getState();

    boolean isReady();

    int findIndex(int index, int value);

    void queueBuffer(int index, int offset, int size, int count, int flags);

    void readSample(int index, ByteBuffer buffer);

    void release();

    void removeTrack(int index);

    void selectTrack(int index);

    void setLimit(int index, int limit);

    void setPosition(int index, int position);

    void setRange(int index, long start, long end);

    void setRepeatMode(int mode);

    int transferBytes(int index, int offset, int length);

    void writeSample(int index, ByteBuffer buffer);
}
