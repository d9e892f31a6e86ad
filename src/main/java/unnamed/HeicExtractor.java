/*
 * Scans a file box by box for one box type, then hands that box's payload to an InnerExtractor
 * through a position-shifting reader. read runs a state machine on the byte state. State 0 reads a
 * box header, 1 hands the rest of a non-matching box to the input, 2 publishes one image/heic
 * track and sets up the inner extractor, 3 delegates, and 4 is finished. metaPosition marks where
 * the matching payload starts and is shared by the readers, the output wrapper and the position
 * correction. init must run before read.
 */
package unnamed;

import java.util.Objects;

public final class HeicExtractor implements Extractor {
    public int atomType;
    public long atomSize;
    public PagerController output;
    public ExtractorInput input;
    /**
     * Header bytes consumed for the current box: 0 before reading, 8 for a normal header, 16 when
     * an extended size follows.
     */
    public int headerSize;
    public InnerExtractor innerExtractor;
    public ProxyHolder inputReader;
    /**
     * Absolute offset of the matching box's payload; it is -1 until the box is found and again
     * after a seek to 0.
     */
    public long metaPosition = -1;
    /**
     * Sixteen bytes fit the longest header: 8 for size and type, plus 8 for an extended size.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(16);
    public byte state = 0;

    @Override
    public final void release() {
        InnerExtractor innerExtractor = this.innerExtractor;
        if (innerExtractor != null) {
            this.innerExtractor = null;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        return VaultUiKt.skipToMoovBox(extractorInput, true);
    }

    @Override
    public final void seek(long j, long j2) {
        // A seek to 0 restarts the scan from scratch; any other position matters only once
        // delegation is active in state 3.
        if (j == 0) {
            this.state = (byte) 0;
            this.headerSize = 0;
            this.metaPosition = -1L;
            if (this.innerExtractor != null) {
                this.innerExtractor = null;
                return;
            }
            return;
        }
        if (this.state == 3) {
            this.innerExtractor.seek(j, j2);
        }
    }

    @Override
    public final void init(PagerController pagerController) {
        this.output = pagerController;
    }

    @Override
    public final int read(ExtractorInput extractorInput, ExtractorOutputRef extractorOutputRef) throws ParserException {
        while (true) {
            byte b = this.state;
            if (b != 0) {
                if (b != 1) {
                    if (b != 2) {
                        if (b != 3) {
                            if (b != 4) {
                                // An unknown state reaches ErrorMessages.fail(), with return 0
                                // following it.
                                ErrorMessages.fail();
                                return 0;
                            }
                            return -1;
                        }
                        // The proxy reader is rebuilt when none exists or a different input object
                        // arrives, and it is always offset by metaPosition.
                        if (this.inputReader == null || extractorInput != this.input) {
                            this.input = extractorInput;
                            this.inputReader = new ProxyHolder(extractorInput, this.metaPosition);
                        }
                        InnerExtractor innerExtractor = this.innerExtractor;
                        innerExtractor.getClass();
                        int read = innerExtractor.read(this.inputReader, extractorOutputRef);
                        // metaPosition is added to the position the inner extractor wrote,
                        // matching the offset its proxy readers were built with.
                        if (read == 1) {
                            extractorOutputRef.position += this.metaPosition;
                        }
                        return read;
                    }
                    // Created lazily and kept until a seek to 0 or release.
                    if (this.innerExtractor == null) {
                        this.innerExtractor = new InnerExtractor(EventFilter.DEFAULT_FILTER, 8);
                    }
                    ProxyHolder proxyHolder = new ProxyHolder(extractorInput, this.metaPosition);
                    this.inputReader = proxyHolder;
                    // On success the state becomes 3 and the loop goes straight into delegation;
                    // on failure the stream ends exactly as at end of input, and the next loop
                    // pass returns -1.
                    if (this.innerExtractor.sniff(proxyHolder)) {
                        this.innerExtractor.init(new ProxyHolder(this.metaPosition, Objects.requireNonNull(this.output), (byte) 5));
                        this.state = (byte) 3;
                    } else {
                        this.output.endOfStream();
                        this.output.setListener(new SegmentSeekMap(-9223372036854775807L));
                        this.state = (byte) 4;
                    }
                } else {
                    // Passes the rest of the box, atomSize - headerSize bytes, to the input; a
                    // 24-byte box with an 8-byte header gives 16. headerSize is cleared so the
                    // next pass reads a fresh header.
                    extractorInput.w((int) (this.atomSize - this.headerSize));
                    this.headerSize = 0;
                    this.state = (byte) 0;
                }
            } else {
                // headerSize 0 means no header is buffered yet; a false return here ends the
                // stream with endOfStream, a seek map, state 4 and -1.
                if (this.headerSize == 0) {
                    if (!extractorInput.e(this.scratch.data, 0, 8, true)) {
                        this.output.endOfStream();
                        this.output.setListener(new SegmentSeekMap(-9223372036854775807L));
                        this.state = (byte) 4;
                        return -1;
                    }
                    this.headerSize = 8;
                    this.scratch.setPosition(0);
                    this.atomSize = this.scratch.readUnsignedInt();
                    this.atomType = this.scratch.readInt();
                }
                // A size of 1 means a 64-bit size follows the type. Its 8 bytes land at offset 8
                // of scratch, where readLong picks them up, since the two reads above left the
                // position at 8.
                if (this.atomSize == 1) {
                    extractorInput.readFully(this.scratch.data, 8, 8);
                    this.headerSize += 8;
                    this.atomSize = this.scratch.readLong();
                }
                // Box type "mpvd"
                if (this.atomType == 1836086884) {
                    // The payload starts at the current position, and SegmentInfo records the box
                    // start (position - headerSize), that payload start and the payload length
                    // (atomSize - headerSize).
                    long position = extractorInput.getPosition();
                    this.metaPosition = position;
                    SegmentInfo segmentInfo = new SegmentInfo(0L, position - this.headerSize, -9223372036854775807L, position, this.atomSize - this.headerSize);
                    PagerController pagerController = this.output;
                    pagerController.getClass();
                    TrackOutput measure = pagerController.measure(1024, 4);
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = VersionCheck.n("image/heic");
                    formatBuilder.metadata = new MetadataHolder(new MetadataEntry[]{segmentInfo});
                    Closer.g(formatBuilder, measure);
                    this.state = (byte) 2;
                } else {
                    this.state = (byte) 1;
                }
            }
        }
    }
}
