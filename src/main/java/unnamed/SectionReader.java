/*
 * Rebuilds sections that may span several packets and passes each complete one to a SectionSink.
 * seek sets up the sink and makes the reader wait for a packet start. consume then gathers a
 * 3-byte header, works out the section length, collects the body and checks a CRC when the syntax
 * flag is set. bytesRead, sectionLength and waitingForPayloadStart carry progress from one consume
 * call to the next, and markResync drops any partial section.
 */
package unnamed;

public final class SectionReader implements PayloadReader {
    /**
     * Counts the bytes of the current section copied so far, header included, and is reset to 0
     * after each section is delivered or a wait is started.
     */
    public int bytesRead;
    public boolean sectionSyntaxIndicator;
    public final SectionSink sectionSink;
    /**
     * Holds the section being assembled; it starts at 32 bytes and grows as needed, up to 4098.
     */
    public final ParsableByteArray sectionBuffer = new ParsableByteArray(32);
    public int sectionLength;
    public boolean waitingForPayloadStart;

    public SectionReader(SectionSink sectionPayloadReader) {
        this.sectionSink = sectionPayloadReader;
    }

    @Override
    public void seek(TrackIdentifier trackIdTransformer, ExtractorOutput output, TrackOutputHolder trackIdGenerator) {
        this.sectionSink.init(trackIdTransformer, output, trackIdGenerator);
        this.waitingForPayloadStart = true;
    }

    @Override
    public void consume(int flags, ParsableByteArray data) {
        boolean startOfPacket = (flags & 1) != 0;
        int offset = -1;
        // Bit 0 of flags marks a packet start, where the first byte is a pointer to the next
        // section start; e.g. pointer 5 read at position 0 leaves position 1, so offset is 6.
        if (startOfPacket) {
            int pointerField = data.readUnsignedByte();
            offset = data.position + pointerField;
        }
        if (this.waitingForPayloadStart) {
            if (!startOfPacket) {
                return;
            }
            this.waitingForPayloadStart = false;
            // Bytes before offset belong to a section whose start was missed, so they are skipped.
            data.setPosition(offset);
            this.bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            if (this.bytesRead < 3) {
                if (this.bytesRead == 0) {
                    int nextByte = data.readUnsignedByte();
                    // Peeks by stepping back one byte, so the header copy below still includes it.
                    data.setPosition(data.position - 1);
                    // A 0xFF where a header should begin means no more sections in this packet, so
                    // the rest is ignored until the next packet start.
                    if (nextByte == 255) {
                        this.waitingForPayloadStart = true;
                        return;
                    }
                }
                // The header may arrive split across calls, so only the bytes still missing, up to
                // 3 in all, are copied.
                int headerBytesToRead = Math.min(data.bytesLeft(), 3 - this.bytesRead);
                data.readBytes(this.sectionBuffer.data, this.bytesRead, headerBytesToRead);
                this.bytesRead += headerBytesToRead;
                if (this.bytesRead == 3) {
                    // Skip the first header byte, then read the syntax flag and the 12-bit length.
                    this.sectionBuffer.setPosition(0);
                    this.sectionBuffer.setLimit(3);
                    this.sectionBuffer.skipBytes(1);
                    int secondHeaderByte = this.sectionBuffer.readUnsignedByte();
                    int thirdHeaderByte = this.sectionBuffer.readUnsignedByte();
                    this.sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
                    // E.g. second and third bytes 0xB0 0x0D give syntax flag set and (0 << 8 | 13)
                    // + 3 = 16 total bytes.
                    this.sectionLength = ((secondHeaderByte & 0xf) << 8 | thirdHeaderByte) + 3;
                    int sectionData = this.sectionBuffer.data.length;
                    if (sectionData < this.sectionLength) {
                        ParsableByteArray buffer = this.sectionBuffer;
                        byte[] bytes = buffer.data;
                        int length = bytes.length;
                        // Grows at least to the section length, doubling when that is larger, but
                        // never past 4098, which is 0xFFF + 3, the largest value sectionLength can
                        // take.
                        buffer.ensureCapacity(Math.min(4098, Math.max(this.sectionLength, length * 2)));
                    }
                }
            } else {
                // Copies only up to the section end, leaving the bytes of any following section in
                // data for the next pass of the loop.
                int bytesToRead = Math.min(data.bytesLeft(), this.sectionLength - this.bytesRead);
                data.readBytes(this.sectionBuffer.data, this.bytesRead, bytesToRead);
                this.bytesRead += bytesToRead;
                if (this.bytesRead == this.sectionLength) {
                    if (this.sectionSyntaxIndicator) {
                        // A non-zero CRC means the section is corrupt.
                        if (ArrayUtils.crc32(0, this.sectionLength, -1, this.sectionBuffer.data) != 0) {
                            this.waitingForPayloadStart = true;
                            return;
                        }
                        // Hides the 4 trailing CRC bytes from the sink.
                        this.sectionBuffer.setLimit(this.sectionLength - 4);
                    } else {
                        this.sectionBuffer.setLimit(this.sectionLength);
                    }
                    // The sink reads from the first header byte onward.
                    this.sectionBuffer.setPosition(0);
                    this.sectionSink.consume(this.sectionBuffer);
                    this.bytesRead = 0;
                }
            }
        }
    }

    @Override
    public void markResync() {
        this.waitingForPayloadStart = true;
    }
}
