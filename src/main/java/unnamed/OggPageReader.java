/*
 * Reassembles packets from Ogg-style pages: a lacing table describes one page's segment lengths,
 * and payload collects the bytes of the packet being built. readPacket reads page headers as
 * needed, sums consecutive lacing values into segments, and appends them until a lace below 255
 * ends the packet. pageStart holds the next lacing index to read, or -1 when a new page must be
 * read.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageReader {
    public final Object lacing;
    public final Object payload;
    public int pageStart;
    public boolean continued;
    public int readPosition;

    public OggPageReader() {
        this.lacing = new LacingTable();
        this.payload = new ParsableByteArray(0, new byte[65025]);
        this.pageStart = -1;
    }

    /**
     * Sums lacing values from startIndex while each equals 255, leaving in readPosition how many
     * entries were consumed. For values 255, 255, 10 it returns 520 with readPosition 3; past the
     * end it returns 0 with readPosition 0.
     */
    public int readSegmentLength(int startIndex) {
        int lace;
        this.readPosition = 0;
        int total = 0;
        do {
            int offset = this.readPosition;
            int index = startIndex + offset;
            LacingTable lacingTable = (LacingTable) this.lacing;
            if (index >= lacingTable.count) {
                break;
            }
            int[] laces = lacingTable.values;
            this.readPosition = offset + 1;
            lace = laces[index];
            total += lace;
        } while (lace == 255);
        return total;
    }

    public boolean readPacket(ExtractorInput extractorInput) throws EOFException, ParserException {
        LacingTable lacingTable = (LacingTable) this.lacing;
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.payload;
        JaldaFenHelpers2.checkState(extractorInput != null);
        // A packet completed on the previous call is discarded here, so callers must use the
        // payload before calling again.
        if (this.continued) {
            this.continued = false;
            parsableByteArray.reset(0);
        }
        while (!this.continued) {
            int segmentIndex = this.pageStart;
            if (segmentIndex < 0) {
                if (!lacingTable.readPage(extractorInput, -1L) || !lacingTable.readHeader(extractorInput, true)) {
                    return false;
                }
                int bytesToSkip = lacingTable.pageSize;
                // When the page continues a packet but nothing is buffered, the leading continued
                // segment is skipped along with the header and reading starts after it.
                if ((lacingTable.headerFlags & 1) == 1 && parsableByteArray.limit == 0) {
                    bytesToSkip += readSegmentLength(0);
                    segmentIndex = this.readPosition + 0;
                } else {
                    segmentIndex = 0;
                }
                try {
                    extractorInput.skipFully(bytesToSkip);
                    this.pageStart = segmentIndex;
                } catch (EOFException eof) {
                    return false;
                }
            }
            int segmentLength = readSegmentLength(segmentIndex);
            int nextIndex = this.pageStart + this.readPosition;
            if (segmentLength > 0) {
                parsableByteArray.ensureCapacity(parsableByteArray.limit + segmentLength);
                try {
                    extractorInput.readFully(parsableByteArray.data, parsableByteArray.limit, segmentLength);
                    parsableByteArray.setLimit(parsableByteArray.limit + segmentLength);
                    // The packet is complete when the segment's last lace is not 255; a 255 means
                    // it spills into the next segment or page.
                    this.continued = lacingTable.values[nextIndex + (-1)] != 255;
                } catch (EOFException eof) {
                    return false;
                }
            }
            // Reaching the table's end sets -1 so the next loop pass reads a fresh page.
            if (nextIndex == lacingTable.count) {
                nextIndex = -1;
            }
            this.pageStart = nextIndex;
        }
        return true;
    }

    public OggPageReader(PointSet pointSet, Point2[] points, boolean continued, int pageStart, int readPosition) {
        this.lacing = pointSet;
        this.payload = points;
        this.continued = continued;
        this.pageStart = pageStart;
        this.readPosition = readPosition;
    }
}
