/*
 * Serves a single sample held by the parent c39: first a format, then the bytes in w, then an end
 * marker. The state field tracks progress: 0 before the format is read, 1 after it, and 2 once the
 * stream is finished. Only i and h move it forward.
 */
package unnamed;

public final class SingleSampleStream implements aj8 {
    public boolean formatSent;
    public final c39 parent;
    public byte state;

    public SingleSampleStream(c39 streamHolder) {
        this.parent = streamHolder;
    }

    @Override
    public final boolean a() {
        return this.parent.v;
    }

    @Override
    public final void d() {
    }

    /**
     * Posts one kz5, built from the parent's u, to q the first time any read or skip happens.
     * formatSent stops later calls from posting it again.
     */
    public final void sendFormatIfNeeded() {
        boolean z = this.formatSent;
        c39 streamHolder = this.parent;
        ks3 requestContext = streamHolder.u;
        if (z) {
            return;
        }
        kz5 response = new kz5(1, bd6.h(requestContext.p), requestContext, 0, null, saa.i0(0L), -9223372036854775807L);
        streamHolder.q.r(new q32(streamHolder.q, response, (byte) 20));
        this.formatSent = true;
    }

    @Override
    public final int i(k26 source, y22 decoderInputBuffer, int i) {
        sendFormatIfNeeded();
        c39 streamHolder = this.parent;
        // A loaded parent that holds no data ends the stream at once.
        if (streamHolder.v && streamHolder.w == null) {
            this.state = (byte) 2;
        }
        byte b = this.state;
        if (b == 2) {
            decoderInputBuffer.b(4);
            return -4;
        }
        // Flag bit 2, or a stream still in state 0, makes the call return the format in source.p
        // instead of data.
        if ((i & 2) != 0 || b == 0) {
            source.p = streamHolder.u;
            this.state = (byte) 1;
            return -5;
        }
        // Nothing can be read until the parent is loaded.
        if (!streamHolder.v) {
            return -3;
        }
        streamHolder.w.getClass();
        decoderInputBuffer.b(1);
        decoderInputBuffer.t = 0L;
        // Bit 4 skips copying the x bytes. Without bit 1 the sample is consumed and the stream
        // ends, so the next read returns only the end marker.
        if ((i & 4) == 0) {
            decoderInputBuffer.k(streamHolder.x);
            decoderInputBuffer.r.put(streamHolder.w, 0, streamHolder.x);
        }
        if ((i & 1) == 0) {
            this.state = (byte) 2;
        }
        return -4;
    }

    @Override
    public final int h(long j) {
        byte b;
        sendFormatIfNeeded();
        // A positive j finishes the stream and returns 1. A zero or negative j, or an already
        // finished stream, returns 0.
        if (j > 0 && (b = this.state) != 2) {
            this.state = (byte) 2;
            return 1;
        }
        return 0;
    }
}
