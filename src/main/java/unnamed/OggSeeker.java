/*
 * Finds byte positions in an Ogg stream by page granule, using a state machine that runs one step
 * on each readPosition call. State 0 records the start and returns a jump near the end, state 1
 * walks to the last page to learn the final granule, startSeek arms state 2, which narrows a byte
 * window by interpolating page granules, and state 3 steps page by page past the target. State 4
 * is idle and returns -1. getSeekMap offers an OggSeekMap only once lastGranule is nonzero.
 */
package unnamed;

import java.io.EOFException;

public final class OggSeeker implements PageSeeker {
    public long startPosition;
    public long targetTimeUs;
    public long lowPosition;
    public long highPosition;
    public long lowTime;
    public long highTime;
    public final DataSource source;
    public final long start;
    public final long end;
    public byte seekState;
    public long lastGranule;
    public final LacingTable pageReader;

    public OggSeeker(DataSource streamReader, long start, long end, long size, long lastGranule, boolean complete) {
        // Requires start >= 0 and end > start, and checks this before any field is set.
        JaldaFenHelpers2.checkInvariant(start >= 0 && end > start);
        this.source = streamReader;
        this.start = start;
        this.end = end;
        // When size equals end - start, or complete is true, the given lastGranule is used and the
        // seeker starts idle; otherwise state 0 must scan for it. E.g. start 0, end 1000 and size
        // 1000 start in state 4.
        if (size != end - start && !complete) {
            this.seekState = (byte) 0;
        } else {
            this.lastGranule = lastGranule;
            this.seekState = (byte) 4;
        }
        this.pageReader = new LacingTable();
    }

    @Override // unnamed.PageSeeker
    public final long readPosition(ExtractorInput input) throws EOFException, ParserException {
        long granule;
        long position;
        switch (this.seekState) {
            case 0:
                this.startPosition = input.getPosition();
                this.seekState = (byte) 1;
                // Aims 65307 bytes before end; e.g. end 100000 and start position 0 return 34693.
                // If that is not past the recorded start, the code falls through to scan from here
                // in the same call.
                long seekTarget = this.end - 65307;
                if (seekTarget > this.startPosition) {
                    return seekTarget;
                }
            case 1:
                // The scan returns the position recorded in state 0, not where the scan stopped.
                granule = this.startPosition;
                LacingTable pageReader = this.pageReader;
                // Clears the reader's header fields so that values from an earlier page cannot
                // leak into this scan.
                pageReader.flags = 0;
                pageReader.granule = 0L;
                pageReader.segmentCount = 0;
                pageReader.headerSize = 0;
                pageReader.bodySize = 0;
                // Finding no page at all ends the scan with EOFException.
                if (!pageReader.skipToNextPage(input, -1L)) {
                    throw new EOFException();
                }
                pageReader.readHeader(input, false);
                input.w(pageReader.headerSize + pageReader.bodySize);
                // Starts from the first page found, so a stream with one page keeps that page's
                // granule.
                long lastPageGranule = pageReader.granule;
                // Walk to the last page to find the final granule
                while ((pageReader.flags & 4) != 4 && pageReader.skipToNextPage(input, -1L)
                        && input.getPosition() < this.end && pageReader.readHeader(input, true)) {
                    // The walk ends at a page whose flags have bit 4 set, when no page follows, at
                    // end, or when a header fails to read.
                    int pageSize = pageReader.headerSize + pageReader.bodySize;
                    try {
                        input.w(pageSize);
                    } catch (EOFException e) {
                        // A truncated page ends the walk with the granule of the last page that
                        // was fully skipped, because lastPageGranule is updated only after the
                        // skip succeeds.
                        break;
                    }
                    lastPageGranule = pageReader.granule;
                }
                this.lastGranule = lastPageGranule;
                // The seeker stays idle after the scan until startSeek is called.
                this.seekState = (byte) 4;
                return granule;

            case 2:
                // Equal bounds mean the window has closed, so the search goes straight to the
                // linear step of state 3.
                if (this.lowPosition == this.highPosition) {
                    position = -1;
                } else {
                    long pagePosition = input.getPosition();
                    LacingTable pageReader2 = this.pageReader;
                    long limit = this.highPosition;
                    if (pageReader2.skipToNextPage(input, limit)) {
                        pageReader2.readHeader(input, false);
                        input.v();
                        long target = this.targetTimeUs;
                        long pageGranule = pageReader2.granule;
                        long delta = target - pageGranule;
                        int pageSize = pageReader2.headerSize + pageReader2.bodySize;
                        // A page from 0 up to 71999 granules before the target is close enough;
                        // e.g. target 500000 and granule 450000 give delta 50000 and stop, while
                        // delta 80000 keeps narrowing.
                        if (0 <= delta && delta < 72000) {
                            position = -1;
                        } else {
                            // A page past the target moves the upper bound to that page's start;
                            // otherwise the lower bound moves to just after this page.
                            if (delta < 0) {
                                this.highPosition = pagePosition;
                                this.highTime = pageGranule;
                            } else {
                                this.lowPosition = input.getPosition() + pageSize;
                                this.lowTime = pageReader2.granule;
                            }
                            // Once the window is under 100000 bytes both bounds collapse to
                            // lowPosition, which is returned; the next call sees equal bounds and
                            // moves to state 3.
                            if (this.highPosition - this.lowPosition < 100000) {
                                this.highPosition = this.lowPosition;
                                position = this.lowPosition;
                            } else {
                                // Steps back one page size, or two when delta <= 0, then adds the
                                // byte window scaled by delta over the granule window before
                                // clamping to the bounds. E.g. a window of 1000000 bytes over
                                // granules 0 to 2000000 with delta 500000 adds 250000.
                                position = input.getPosition() - (pageSize * (delta <= 0 ? 2L : 1L));
                                long low = this.lowPosition;
                                position = ArrayUtils.clamp((((this.highPosition - low) * delta) / (this.highTime - this.lowTime)) + position, low, this.highPosition - 1);
                            }
                        }
                    } else {
                        // With no page before highPosition, the search restarts from lowPosition;
                        // if it already stands there, it reports "No ogg page can be found."
                        // through EmptyCollectionThrower.
                        long low = this.lowPosition;
                        if (low == pagePosition) {
                            EmptyCollectionThrower.throwSneakyIo("No ogg page can be found.");
                            return 0L;
                        }
                        position = low;
                    }
                }
                if (position != -1) {
                    return position;
                }
                // Falls into state 3 in the same call.
                this.seekState = (byte) 3;

            case 3:
                while (true) {
                    this.pageReader.skipToNextPage(input, -1L);
                    this.pageReader.readHeader(input, false);
                    long pageGranule = this.pageReader.granule;
                    long target = this.targetTimeUs;
                    // The first page past the target ends the seek and returns -(lowTime + 2), the
                    // granule of the last page at or before the target, made negative; e.g.
                    // lowTime 0 returns -2.
                    if (pageGranule > target) {
                        input.v();
                        this.seekState = (byte) 4;
                        return -(this.lowTime + 2);
                    }
                    LacingTable pageReader3 = this.pageReader;
                    input.w(pageReader3.headerSize + pageReader3.bodySize);
                    // Each page at or before the target advances lowPosition and lowTime, so they
                    // always track the last such page.
                    this.lowPosition = input.getPosition();
                    this.lowTime = this.pageReader.granule;
                }
            case 4:
                return -1;
            default:
                // Only the values 0 to 4 are set in this class; any other value is passed to
                // ErrorMessages.illegalState.
                ErrorMessages.illegalState();
                return 0L;
        }
    }

    @Override // unnamed.PageSeeker
    public final SeekMap getSeekMap() {
        // A lastGranule of zero means no final granule is known, so no seek map is returned.
        if (this.lastGranule != 0) {
            return new OggSeekMap(this);
        }
        return null;
    }

    @Override // unnamed.PageSeeker
    public final void startSeek(long targetTimeUs) {
        // The target is clamped with ArrayUtils.clamp to between 0 and lastGranule - 1, and the
        // window opens over the whole stream, from start to end and from granule 0 to lastGranule.
        this.targetTimeUs = ArrayUtils.clamp(targetTimeUs, 0L, this.lastGranule - 1);
        this.seekState = (byte) 2;
        this.lowPosition = this.start;
        this.highPosition = this.end;
        this.lowTime = 0L;
        this.highTime = this.lastGranule;
    }
}
