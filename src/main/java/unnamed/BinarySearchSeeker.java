/*
 * Narrows a byte range of a stream toward a target timestamp, one probe per loop round, and tells
 * the caller when the input has to be repositioned. startSearch builds the per-seek state from the
 * seek map's bounds. search then skips to each probe position and asks the reader to classify the
 * data there. It raises the floor or lowers the ceiling until the range is small enough or the
 * reader reports an exact hit. When a jump cannot be done by skipping, search returns 1 with the
 * wanted position stored in the output ref, and the caller repositions and calls search again on
 * the same state.
 */
package unnamed;

public final class BinarySearchSeeker {
    /**
     * Once ceiling minus floor is at most this many bytes, search stops probing and settles on the
     * floor position.
     */
    public final int minSearchRange;
    public SeekOperationParams searchState;
    public final BinarySearchSeekMap seekMap;
    public final TimestampSeeker reader;

    public BinarySearchSeeker(SeekTimestampConverter timestampConverter, TimestampSeeker reader, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minBytePositionRangeForSurfaceSeek) {
        this.reader = reader;
        this.minSearchRange = minBytePositionRangeForSurfaceSeek;
        this.seekMap = new BinarySearchSeekMap(timestampConverter, floorTimePosition, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
    }

    /**
     * Returns 0 when the input already sits at position, so reading can go on; otherwise stores
     * position in output and returns 1 to request a seek.
     */
    public static int setSeekPosition(ExtractorInput input, long position, ExtractorOutputRef output) {
        if (position == input.getPosition()) {
            return 0;
        }
        output.position = position;
        return 1;
    }

    public final int search(ExtractorInput input, ExtractorOutputRef seekPosition) {
        TimestampSearchResult seekOperationParams;
        while (true) {
            SeekOperationParams params = this.searchState;
            // searchState must have been set by startSearch first; a null state fails here.
            params.getClass();
            long floorBytePosition = params.floorBytePosition;
            long ceilingBytePosition = params.ceilingBytePosition;
            long nextSearchPosition = params.nextSearchBytePosition;
            // For example, floor 1000, ceiling 1500 and minSearchRange 1000 give 500 ≤ 1000, so
            // the search ends at byte 1000 and the state is cleared.
            if (ceilingBytePosition - floorBytePosition <= this.minSearchRange) {
                this.searchState = null;
                this.reader.release();
                return setSeekPosition(input, floorBytePosition, seekPosition);
            }
            // Positions behind the input or more than 256 KiB ahead are reached by seeking instead of skipping.
            long position = nextSearchPosition - input.getPosition();
            if (position < 0 || position > 262144) {
                return setSeekPosition(input, nextSearchPosition, seekPosition);
            }
            input.skipFully((int) position);
            // The reader peeks from the freshly skipped position, not from wherever an earlier
            // probe left the peek pointer.
            input.resetPeekPosition();
            seekOperationParams = this.reader.read(input, params.targetTimePosition);
            int i = seekOperationParams.type;
            long j = seekOperationParams.timePosition;
            long j2 = seekOperationParams.bytePosition;
            // Result types: -3 ends the search at the probe position, -2 raises the floor, -1
            // lowers the ceiling, 0 is an exact hit, and anything else is an illegal state.
            if (i != -3) {
                if (i != -2) {
                    if (i != -1) {
                        if (i == 0) {
                            long position2 = j2 - input.getPosition();
                            // A hit up to 256 KiB ahead is skipped here, so setSeekPosition then
                            // returns 0; a hit behind the input or farther ahead returns 1
                            // instead.
                            if (position2 >= 0 && position2 <= 262144) {
                                input.skipFully((int) position2);
                            }
                            this.searchState = null;
                            this.reader.release();
                            return setSeekPosition(input, j2, seekPosition);
                        }
                        CoroutineErrors.illegalState("Invalid case");
                        return 0;
                    }
                    // The ceiling drops to the probed time and byte, the next probe is recomputed
                    // between the old floor and the new ceiling, and the loop probes again.
                    params.ceilingTimePosition = j;
                    params.ceilingBytePosition = j2;
                    params.nextSearchBytePosition = SeekOperationParams.calculateNextSearchBytePosition(params.targetTimePosition, params.floorTimePosition, j, params.floorBytePosition, j2, params.approxBytesPerFrame);
                } else {
                    params.floorTimePosition = j;
                    params.floorBytePosition = j2;
                    params.nextSearchBytePosition = SeekOperationParams.calculateNextSearchBytePosition(params.targetTimePosition, j, params.ceilingTimePosition, j2, params.ceilingBytePosition, params.approxBytesPerFrame);
                }
            } else {
                this.searchState = null;
                this.reader.release();
                return setSeekPosition(input, nextSearchPosition, seekPosition);
            }
        }
    }

    /**
     * Asking again for the same seek time keeps the current state, so a search paused for a seek
     * resumes instead of restarting.
     */
    public final void startSearch(long timePosition) {
        SeekOperationParams params = this.searchState;
        if (params != null && params.seekTimeUs == timePosition) {
            return;
        }
        BinarySearchSeekMap map = this.seekMap;
        this.searchState = new SeekOperationParams(timePosition, map.timestampConverter.timeUsToTargetTime(timePosition), map.ceilingTimePosition, map.floorBytePosition, map.ceilingBytePosition, map.approxBytesPerFrame);
    }

    /**
     * The & 255 masks stop sign extension of each byte; for example bytes 00 00 01 02 at i give
     * 258. Needs i + 3 inside the array.
     */
    public static final int readBigEndianInt(int i, byte[] bArr) {
        return (bArr[i] & 255) << 24 | (bArr[i + 1] & 255) << 16 | (bArr[i + 2] & 255) << 8 | (bArr[i + 3] & 255);
    }
}
