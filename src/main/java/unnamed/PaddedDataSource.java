/*
 * Strips metadata from an upstream stream in which every blockSize payload bytes are followed by a
 * length byte and a metadata chunk: payload goes to the caller, and each chunk is written as one
 * sample to a track output. read handles a chunk only when remaining reaches zero.
 */
package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class PaddedDataSource implements DataSource {
    public final int blockSize;
    public final byte[] oneByte;
    public final SampleOutput output;
    /**
     * Payload bytes left before the next metadata chunk; it starts at blockSize, so the stream
     * opens with payload.
     */
    public int remaining;
    public final DataSource upstream;

    public PaddedDataSource(DataSource upstream, int blockSize, SampleOutput output) {
        Checks.checkInvariant(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.output = output;
        this.oneByte = new byte[1];
        this.remaining = blockSize;
    }

    @Override // unnamed.DataSource
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override // unnamed.DataSource
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DataSource
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.InputSource
    public final int read(byte[] buffer, int offset, int readLength) throws InterruptedIOException, UnsupportedEncodingException, ReadException, ParserException, StatusException {
        int min;
        int remaining = this.remaining;
        DataSource dataSource = this.upstream;
        if (remaining == 0) {
            byte[] lengthBuffer = this.oneByte;
            if (dataSource.read(lengthBuffer, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts 16-byte units of metadata.
            int length = (lengthBuffer[0] & 255) << 4;
            // The byte is read unsigned, so 3 gives 48 bytes and 255 gives 4080; 0 means an empty
            // chunk and just starts the next block.
            if (length != 0) {
                byte[] metadata = new byte[length];
                int readCount = 0;
                int remainingToRead = length;
                // Upstream may return fewer bytes than asked, so the loop repeats until the chunk
                // is full; end of stream inside it ends the read with -1.
                while (remainingToRead > 0) {
                    int read = dataSource.read(metadata, readCount, remainingToRead);
                    if (read == -1) {
                        return -1;
                    }
                    readCount += read;
                    remainingToRead -= read;
                }
                // Strip the zero padding at the end of the block.
                for (; length > 0 && metadata[length - 1] == 0; length--) {
                }
                // A chunk made only of zero bytes writes no sample and leaves firstWritten
                // unchanged.
                if (length > 0) {
                    ParsableByteArray data = new ParsableByteArray(length, metadata);
                    TrackOutput trackOutput;
                    long sampleTimeUs;
                    SampleOutput output = this.output;
                    // The first sample is stamped at startTimeUs; later ones use the largest
                    // timestamp the duration source reports, never earlier than startTimeUs.
                    if (!output.firstWritten) {
                        sampleTimeUs = output.startTimeUs;
                    } else {
                        sampleTimeUs = Math.max(output.durationSource.largestTimestampUs(true), output.startTimeUs);
                    }
                    int sampleSize = data.a();
                    trackOutput = output.trackOutput;
                    trackOutput.getClass();
                    trackOutput.e(sampleSize, data);
                    trackOutput.a(sampleTimeUs, 1, sampleSize, 0, null);
                    output.firstWritten = true;
                }
            }
            this.remaining = this.blockSize;
        }
        // Reads never cross a block boundary: with blockSize 100, 30 bytes left and readLength 64,
        // at most 30 bytes are read.
        min = Math.min(this.remaining, readLength);
        int read = dataSource.read(buffer, offset, min);
        // End of stream leaves remaining unchanged and is passed through as -1.
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }

    @Override // unnamed.DataSource
    public final Map t() {
        return this.upstream.t();
    }

    @Override // unnamed.DataSource
    public final Uri A() {
        return this.upstream.A();
    }
}
