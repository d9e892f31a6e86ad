/*
 * Reads one image container format through the ContainerExtractor interface. It chooses between a
 * dedicated reader (JpegReader or HeicExtractor) and a HeaderSniffingExtractor fallback. init
 * stores the output and, when no dedicated reader was built, picks the fallback at once. Otherwise
 * the choice waits for the first read, which probes the input, rewinds the peek position, replays
 * any seek stored earlier and initialises the chosen extractor. After that, read and seek forward
 * to it, so init must run before the first read.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class ImageFormatExtractor implements ContainerExtractor {

    // 1 selects the JPEG reader, any other value the HEIF one
    public final byte kind;
    /**
     * Fallback extractor for the format's MIME type, used whenever the dedicated reader is absent
     * or rejects the input.
     */
    public final HeaderSniffingExtractor format;
    /**
     * Dedicated reader, or null when bit 0 of the constructor's flags is set.
     */
    public final ContainerExtractor reader;
    /**
     * Extractor actually in use; null until init (no-reader case) or the first read picks one, and
     * read never replaces it once set.
     */
    public ContainerExtractor extractor;
    public PagerController output;
    /**
     * Seek, as two Long values, requested before any extractor was chosen; only the latest one is
     * kept, and read applies and clears it.
     */
    public Pair pendingSeek;

    public ImageFormatExtractor(int i, byte b) {
        ContainerExtractor jpegReader;
        this.kind = b;
        switch (b) {
            case 1:
                this.format = new HeaderSniffingExtractor(65496, "image/jpeg", 2);
                // Bit 0 of i suppresses the dedicated reader, leaving only the header-sniffing
                // fallback.
                jpegReader = (i & 1) != 0 ? null : new JpegReader();
                break;
            default:
                this.format = new HeaderSniffingExtractor(-1, "image/heif", -1);
                jpegReader = (i & 1) != 0 ? null : new HeicExtractor();
                break;
        }
        this.reader = jpegReader;
    }

    /**
     * Releases only the dedicated reader, if one exists; the fallback is not released here.
     */
    @Override
    public void release() {
        byte b = this.kind;
        ContainerExtractor extractor = this.reader;
        switch (b) {
            case 0:
                HeicExtractor heicExtractor = (HeicExtractor) extractor;
                if (heicExtractor != null) {
                    heicExtractor.release();
                    return;
                }
                return;
            default:
                JpegReader jpegReader = (JpegReader) extractor;
                if (jpegReader != null) {
                    jpegReader.release();
                    return;
                }
                return;
        }
    }

    @Override
    public int read(ExtractorSource extractorInput, ExtractorOutputRef extractorOutputRef) throws IOException {
        boolean z = false;
        ContainerExtractor extractor = this.format;
        ContainerExtractor extractor2 = this.reader;
        byte b = this.kind;
        switch (b) {
            case 0:
                ContainerExtractor extractor3 = this.extractor;
                if (extractor3 == null) {
                    HeicExtractor heicExtractor = (HeicExtractor) extractor2;
                    if (extractor3 == null) {
                        z = true;
                    }
                    Checks.checkState(z);
                    heicExtractor.getClass();
                    // The HEIF reader is chosen only when skipToMoovBox accepts the input with its
                    // flag true; otherwise the fallback stays selected.
                    if (HeifBoxSniffer.skipToMoovBox(extractorInput, true)) {
                        extractor = heicExtractor;
                    }
                    this.extractor = extractor;
                    // Rewinds what the probe peeked, so the chosen extractor starts from the same
                    // position the probe did.
                    extractorInput.resetPeekPosition();
                    // Replays a seek that arrived before any extractor existed, then clears it so
                    // it is applied only once.
                    if (this.pendingSeek != null) {
                        this.extractor.seek(((Long) this.pendingSeek.first).longValue(), ((Long) this.pendingSeek.second).longValue());
                        this.pendingSeek = null;
                    }
                    ContainerExtractor extractor4 = this.extractor;
                    PagerController pagerController2 = this.output;
                    pagerController2.getClass();
                    // output comes from init; if init was never called, the null check on the line
                    // above throws instead.
                    extractor4.init(pagerController2);
                }
                return this.extractor.read(extractorInput, extractorOutputRef);
            default:
                ContainerExtractor extractor5 = this.extractor;
                if (extractor5 == null) {
                    JpegReader jpegReader = (JpegReader) extractor2;
                    if (extractor5 == null) {
                        z = true;
                    }
                    Checks.checkState(z);
                    jpegReader.getClass();
                    // Same selection as the HEIF branch, but JpegReader's own sniff is the probe.
                    if (jpegReader.sniff(extractorInput)) {
                        extractor = jpegReader;
                    }
                    this.extractor = extractor;
                    extractorInput.resetPeekPosition();
                    if (this.pendingSeek != null) {
                        this.extractor.seek(((Long) this.pendingSeek.first).longValue(), ((Long) this.pendingSeek.second).longValue());
                        this.pendingSeek = null;
                    }
                    ContainerExtractor extractor6 = this.extractor;
                    PagerController pagerController3 = this.output;
                    pagerController3.getClass();
                    extractor6.init(pagerController3);
                }
                return this.extractor.read(extractorInput, extractorOutputRef);
        }
    }

    /**
     * Probes with the dedicated reader first, then resets the buffered peek offset to 0 and tries
     * a second check; the input must be a BufferedExtractorSource for that reset, or the cast
     * throws.
     */
    @Override
    public boolean sniff(ExtractorSource extractorInput) {
        boolean skipToMoovBox;
        switch (this.kind) {
            case 0:
                if (((HeicExtractor) this.reader) == null || !HeifBoxSniffer.skipToMoovBox(extractorInput, true)) {
                    ((BufferedExtractorSource) extractorInput).peekOffset = 0;
                    // The HEIF retry calls skipToMoovBox with its flag false instead of using the
                    // fallback's sniff.
                    if (!HeifBoxSniffer.skipToMoovBox(extractorInput, false)) {
                        skipToMoovBox = false;
                        return skipToMoovBox;
                    }
                }
                skipToMoovBox = true;
                return skipToMoovBox;
            default:
                JpegReader jpegReader = (JpegReader) this.reader;
                if (jpegReader == null || !jpegReader.sniff(extractorInput)) {
                    ((BufferedExtractorSource) extractorInput).peekOffset = 0;
                    // The JPEG retry delegates to the header-sniffing fallback.
                    return this.format.sniff(extractorInput);
                }
                return true;
        }
    }

    /**
     * Forwards to the chosen extractor, or stores both positions in pendingSeek for read to apply
     * once an extractor is chosen.
     */
    @Override
    public void seek(long j, long j2) {
        switch (this.kind) {
            case 0:
                ContainerExtractor extractor = this.extractor;
                if (extractor != null) {
                    extractor.seek(j, j2);
                    return;
                } else {
                    this.pendingSeek = Pair.create(Long.valueOf(j), Long.valueOf(j2));
                    return;
                }
            default:
                ContainerExtractor extractor2 = this.extractor;
                if (extractor2 != null) {
                    extractor2.seek(j, j2);
                    return;
                } else {
                    this.pendingSeek = Pair.create(Long.valueOf(j), Long.valueOf(j2));
                    return;
                }
        }
    }

    /**
     * Stores the output for read; with no dedicated reader there is nothing to probe, so the
     * fallback is chosen and initialised here.
     */
    @Override
    public void init(PagerController pagerController) {
        byte b = this.kind;
        HeaderSniffingExtractor headerSniffingExtractor = this.format;
        ContainerExtractor extractor = this.reader;
        switch (b) {
            case 0:
                this.output = pagerController;
                if (((HeicExtractor) extractor) == null) {
                    this.extractor = headerSniffingExtractor;
                    headerSniffingExtractor.init(pagerController);
                }
                return;
            default:
                this.output = pagerController;
                if (((JpegReader) extractor) == null) {
                    this.extractor = headerSniffingExtractor;
                    headerSniffingExtractor.init(pagerController);
                }
                return;
        }
    }
}
