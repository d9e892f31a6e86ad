/*
 * Lets a media framework read a SeekableInput by absolute offset. Each read is checked against the
 * last known position, and the source is seeked only when the requested offset differs from that
 * position. The size is always reported as unknown.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamMediaDataSource extends MediaDataSource {
    public final SeekableInput source;

    // Current read position; -1 after a failed read
    public long position;

    public InputStreamMediaDataSource(SeekableInput source) {
        super();
        this.source = source;
    }

    @Override // android.media.MediaDataSource
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        // -1 is MediaDataSource's value for an unknown size.
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) {
        SeekableInput source = this.source;
        InputStream inputStream = source.stream;
        if (size == 0) {
            return 0;
        }
        try {
            if (offset < 0) {
                return -1;
            }
            if (this.position != offset) {
                long current = this.position;
                // A target at or beyond the current position plus the stream's available() is
                // refused without seeking. For example, position 100 with 50 available rejects
                // offset 150.
                if (current >= 0 && offset >= current + inputStream.available()) {
                    return -1;
                }
                source.seek(offset);
                this.position = offset;
            }
            // The request is capped at available(). For example, asking for 4096 with 1000
            // available reads at most 1000.
            int bytesRead = source.read(buffer, bufferOffset, size > inputStream.available() ? inputStream.available() : size);
            if (bytesRead >= 0) {
                this.position += bytesRead;
                return bytesRead;
            }
        } catch (IOException ignored) {
        }
        // Both an IOException and a negative read reach here. Setting -1 forces the next read to
        // seek and skips the available() check, since current is below zero.
        this.position = -1L;
        return -1;
    }
}
