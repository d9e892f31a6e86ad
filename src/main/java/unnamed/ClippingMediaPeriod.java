/*
 * Wraps another d06 and limits what it reports to a window from startPositionUs to endPositionUs;
 * Long.MIN_VALUE as the end means there is no end limit. In o it registers itself as the wrapped
 * period's callback, so calls to a and c reach it and are passed on with this in place of the
 * wrapped period. Streams given to d are wrapped in y01 objects, and positions from the wrapped
 * period are clamped into the window. A start position can be held in pendingStartUs and reported
 * once by n; hasPendingSeek gates this, and resetPending turns it off.
 */
package unnamed;

import java.util.Objects;

/**
 * Wraps a {@link d06} and clips it to a window between a start and an end position.
 */
public final class ClippingMediaPeriod implements d06, c06 {

    public final d06 mediaPeriod;
    public final boolean clipsPeriodEnd;

    /**
     * One y01 per stream slot from the last call to d; entries are null where the wrapped period
     * returned no stream.
     */
    public y01[] clippingStreams;
    public c06 callback;
    public long startPositionUs;
    public long endPositionUs;
    /**
     * Holds -9223372036854775807L when no start is pending. It is set by the constructor or by d
     * and cleared by n and j.
     */
    public long pendingStartUs;
    /**
     * Last value n returned, so n reports -9223372036854775807L instead of repeating an unchanged
     * value.
     */
    public long lastReportedUs;
    /**
     * True only when clipsPeriodEnd is set and the wrapped period's b returned the end itself.
     * Then f and s clamp to the end instead of returning Long.MIN_VALUE once the end is reached.
     */
    public boolean endsWithPeriod;
    public boolean released;
    public boolean resetPending;

    public c11 pendingException;

    /**
     * Creates a new clipping media period that wraps the given {@link d06}.
     *
     * @param mediaPeriod The wrapped period.
     * @param enableInitialDiscontinuity Whether the start position is reported first as a discontinuity.
     * @param startUs The clipping start time, in microseconds.
     * @param endUs The clipping end time, in microseconds, or {@link Long#MIN_VALUE}.
     * @param clipsPeriodEnd Whether the wrapped period is asked for its end at the clipping end.
     */
    public ClippingMediaPeriod(
            d06 mediaPeriod,
            boolean enableInitialDiscontinuity,
            long startUs,
            long endUs,
            boolean clipsPeriodEnd) {
        this.mediaPeriod = mediaPeriod;
        this.clippingStreams = new y01[0];
        pendingStartUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        lastReportedUs = -9223372036854775807L;
        this.clipsPeriodEnd = clipsPeriodEnd;

        // Must run after mediaPeriod and clipsPeriodEnd are assigned, since it reads both.
        updateClippingWindow(startUs, endUs);
    }

    /**
     * Keeps the format's encoder delay only when clipping starts at zero and its padding only
     * when there is no end clip.
     */
    public static void updateFormatPadding(k26 formatHolder, long startUs, long endUs) {
        ks3 format = (ks3) formatHolder.p;
        int padding = format.O;
        int delay = format.N;
        // There is nothing to strip, so the holder keeps its format object.
        if (delay == 0 && padding == 0) {
            return;
        }
        // Example: delay 100, padding 50, start 2000 and end Long.MIN_VALUE give delay 0 and
        // padding 50.
        int newDelay = startUs != 0L ? 0 : delay;
        int newPadding = endUs != Long.MIN_VALUE ? 0 : padding;
        js3 builder = format.a();
        builder.M = newDelay;
        builder.N = newPadding;
        formatHolder.p = new ks3(builder);
    }

    // d06 implementation.

    @Override
    public void o(c06 callback, long positionUs) {
        this.callback = callback;
        // Passes this, not the caller's callback, so the wrapped period's callbacks go through a
        // and c.
        mediaPeriod.o(this, positionUs);
    }

    @Override
    public void i() {
        try {
            if (pendingException != null) {
                throw pendingException;
            }
            mediaPeriod.i();
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged, checked or not, without declaring
            // or wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public vy9 q() {
        return mediaPeriod.q();
    }

    @Override
    public long d(
            cx2[] selections,
            boolean[] mayRetainStreamFlags,
            aj8[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        clippingStreams = new y01[streams.length];
        aj8[] mediaPeriodStreams = new aj8[streams.length];
        for (int i = 0; i < streams.length; i++) {
            clippingStreams[i] = (y01) streams[i];
            // The wrapped period is given the n field of each existing y01, or null for an empty
            // slot.
            mediaPeriodStreams[i] = clippingStreams[i] != null ? clippingStreams[i].n : null;
        }
        long enablePositionUs =
                mediaPeriod.d(
                        selections, mayRetainStreamFlags, mediaPeriodStreams, streamResetFlags, positionUs);
        // Example: a wrapped result of 2000, a request of 1000 and an end of 1500 give max 2000,
        // then min 1500, so 1500 is returned.
        long offsetPositionUs = Math.max(enablePositionUs, positionUs);
        if (endPositionUs != Long.MIN_VALUE) {
            offsetPositionUs = Math.min(offsetPositionUs, endPositionUs);
        }
        boolean seekRequired = false;
        for (int i = 0; i < streams.length; i++) {
            if (mediaPeriodStreams[i] == null) {
                clippingStreams[i] = null;
            } else if (clippingStreams[i] == null || clippingStreams[i].n != mediaPeriodStreams[i]) {
                boolean sampleStreamResetRequired = false;
                // A reset is only considered while a start is pending. It is always needed when
                // the wrapped period returned a position before the requested one; for a nonzero
                // position it is needed only when bd6.a on the selected format's p and l is false.
                if (hasPendingSeek()) {
                    if (enablePositionUs >= positionUs) {
                        if (enablePositionUs != 0) {
                            cx2 selection = selections[i];
                            if (selection != null) {
                                ks3 format = selection.m();
                                sampleStreamResetRequired = !bd6.a(format.p, format.l);
                            }
                        }
                    } else {
                        sampleStreamResetRequired = true;
                    }
                }
                clippingStreams[i] =
                        new y01(
                                this, Objects.requireNonNull(mediaPeriodStreams[i]), sampleStreamResetRequired);
                seekRequired |= sampleStreamResetRequired;
            }
            streams[i] = clippingStreams[i];
        }
        // If any new wrapper needs a reset, the clamped position becomes the pending start;
        // otherwise nothing stays pending.
        pendingStartUs = seekRequired ? offsetPositionUs : -9223372036854775807L;
        if (released) {
            // After e has run, a later call to d also turns pending starts off.
            resetPending = true;
        }
        return offsetPositionUs;
    }

    @Override
    public void e() {
        released = true;
        mediaPeriod.e();
    }

    @Override
    public long f() {
        long positionUs = mediaPeriod.f();
        if (endsWithPeriod) {
            if (positionUs != Long.MIN_VALUE
                    && endPositionUs != Long.MIN_VALUE) {
                // Example: an end of 5000 and a wrapped value of 6000 give 5000 here, but
                // Long.MIN_VALUE on the path below.
                positionUs = Math.min(endPositionUs, positionUs);
            }
            return positionUs;
        }

        // Long.MIN_VALUE from the wrapped period, or any value at or past the end, is reported as
        // Long.MIN_VALUE.
        if (positionUs == Long.MIN_VALUE
                || (endPositionUs != Long.MIN_VALUE
                && positionUs >= endPositionUs)) {
            return Long.MIN_VALUE;
        } else {
            return positionUs;
        }
    }

    @Override
    public void k(long positionUs) {
        mediaPeriod.k(positionUs);
    }

    @Override
    public long n() {
        // Sets resetPending so that the nested call takes the path below. That call returns the
        // wrapped value if it is new, and otherwise the pending start is returned. Example: a
        // pending start of 1000 and a wrapped 1000 return 1000; a wrapped 3000 returns 3000.
        if (hasPendingSeek()) {
            resetPending = true;
            long result = pendingStartUs;
            pendingStartUs = -9223372036854775807L;
            lastReportedUs = result;
            long nestedResult = n();
            return nestedResult != -9223372036854775807L ? nestedResult : result;
        }
        long bufferedPositionUs = mediaPeriod.n();
        if (bufferedPositionUs != -9223372036854775807L) {
            // Clamped into the window; a value equal to the last one reported is swallowed.
            bufferedPositionUs = Math.max(bufferedPositionUs, startPositionUs);
            if (endPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, endPositionUs);
            }
            if (bufferedPositionUs != lastReportedUs) {
                lastReportedUs = bufferedPositionUs;
                return bufferedPositionUs;
            }
        }
        return -9223372036854775807L;
    }

    @Override
    public long s() {
        long bufferedEndPositionUs = mediaPeriod.s();
        if (endsWithPeriod) {
            if (bufferedEndPositionUs != Long.MIN_VALUE
                    && endPositionUs != Long.MIN_VALUE) {
                bufferedEndPositionUs = Math.min(endPositionUs, bufferedEndPositionUs);
            }
            return bufferedEndPositionUs;
        }

        if (bufferedEndPositionUs == Long.MIN_VALUE
                || (endPositionUs != Long.MIN_VALUE
                && bufferedEndPositionUs >= endPositionUs)) {
            return Long.MIN_VALUE;
        } else {
            return bufferedEndPositionUs;
        }
    }

    @Override
    public void v(long positionUs) {
        mediaPeriod.v(positionUs);
    }

    @Override
    public long j(long positionUs) {
        pendingStartUs = -9223372036854775807L;
        // A seek drops the pending start and sets p to false on every wrapper.
        for (y01 clippingStream : clippingStreams) {
            if (clippingStream != null) {
                clippingStream.p = false;
            }
        }
        long seekUs = mediaPeriod.j(positionUs);
        long offsetPositionUs =
                Math.max(seekUs, startPositionUs);
        if (endPositionUs != Long.MIN_VALUE) {
            offsetPositionUs = Math.min(offsetPositionUs, endPositionUs);
        }
        return offsetPositionUs;
    }

    @Override
    public long g(long positionUs, uq8 seekParameters) {
        // A request at the window start returns at once without asking the wrapped period.
        if (positionUs == startPositionUs) {
            return startPositionUs;
        }
        // Constrain the seek parameters to the current clipping window.
        long startPositionUs =
                saa.k(
                        seekParameters.a, 0L, positionUs - this.startPositionUs);
        // With a window from 1,000,000 to 5,000,000 and a position of 3,000,000, saa.k gets 0 and
        // 2,000,000 as bounds for both a and b. With no end, the upper bound for b is
        // Long.MAX_VALUE.
        long endPositionUs =
                saa.k(
                        seekParameters.b,
                        0L,
                        this.endPositionUs == Long.MIN_VALUE
                                ? Long.MAX_VALUE
                                : this.endPositionUs - positionUs);
        // Only create new parameters if the constrained values changed.
        uq8 constrainedSeekParameters =
                startPositionUs != seekParameters.a || endPositionUs != seekParameters.b
                        ? new uq8(startPositionUs, endPositionUs)
                        : seekParameters;
        return mediaPeriod.g(positionUs, constrainedSeekParameters);
    }

    @Override
    public boolean r(kj5 loadingInfo) {
        return mediaPeriod.r(loadingInfo);
    }

    @Override
    public boolean l() {
        return mediaPeriod.l();
    }

    public boolean hasPendingSeek() {
        // Once resetPending is set, this stays false even while a start value is still stored.
        return pendingStartUs != -9223372036854775807L && !resetPending;
    }

    /**
     * Updates the clipping window.
     *
     * @param startUs The new clipping start time, in microseconds.
     * @param endUs The new clipping end time, in microseconds, or {@link Long#MIN_VALUE}
     * to not clip.
     */
    public void updateClippingWindow(long startUs, long endUs) {
        startPositionUs = startUs;
        endPositionUs = endUs;
        if (clipsPeriodEnd) {
            // b is asked only when clipsPeriodEnd is set; otherwise endsWithPeriod keeps its
            // earlier value.
            long periodEndUs = mediaPeriod.b(endUs);
            // The condition passed to xb3.L holds when b returned Long.MIN_VALUE or exactly endUs.
            xb3.L(
                    periodEndUs == Long.MIN_VALUE || periodEndUs == endUs,
                    "Period updating end positions not supported, %s!=%s",
                    periodEndUs,
                    endUs);
            endsWithPeriod = periodEndUs == endUs;
        }
    }

    @Override
    public void c(av8 source) {
        c06 callback = this.callback;
        // getClass fails with NullPointerException if o has not stored a callback.
        callback.getClass();
        callback.c(this);
    }

    @Override
    public void a(d06 period) {
        // Callback from wrapped period.
        if (pendingException != null) {
            // Callback a is not passed on while pendingException is set.
            return;
        }
        c06 callback = this.callback;
        callback.getClass();
        callback.a(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
