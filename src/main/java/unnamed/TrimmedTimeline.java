/*
 * Wraps a timeline with exactly one window and exposes only the span between a start offset and an
 * end position, in microseconds. The constructor validates and clamps the bounds once. getWindow
 * and getPeriod then query the wrapped timeline and shift positions, durations and start times by
 * the stored offset. A Long.MIN_VALUE end means the end of the window, while -9223372036854775807
 * marks an unknown time.
 */
package unnamed;

public final class TrimmedTimeline extends WrappingTimeline {
    public final boolean isDynamic;
    public final long durationUs;
    public final long startOffsetUs;
    public final long endUs;

    public TrimmedTimeline(MediaTimeline delegate, long startOffsetUs, long endUs, boolean allowEndPointWhenWindowIsDynamic) throws ClippingException {
        super(delegate);
        long unset = -9223372036854775807L;
        // Reason 2 rejects an end before the start; the check runs before any clamping.
        if (endUs != Long.MIN_VALUE && endUs < startOffsetUs) {
            throw new ClippingException(2, startOffsetUs, endUs);
        }

        // Reason 0 rejects any wrapped timeline that does not have exactly one window.
        if (delegate.getWindowCount() != 1) {
            throw new ClippingException(0);
        }

        TimelineWindow tempWindow = delegate.getWindow(0, new TimelineWindow(), 0L);
        long startOffsetUs2 = Math.max(0L, startOffsetUs);
        // Reason 1 rejects a nonzero start on a window that is neither seekable nor a placeholder,
        // unless the caller allows it.
        if (!allowEndPointWhenWindowIsDynamic && !tempWindow.isSeekable && startOffsetUs2 != 0L &&
                !tempWindow.isPlaceholder) {
            throw new ClippingException(1);
        }

        // For a 60000000 window with start 10000000 and end Long.MIN_VALUE, the end becomes
        // 60000000 and the duration 50000000. A start of 70000000 is clamped down to 60000000,
        // which gives duration 0.
        long endUs2 = endUs == Long.MIN_VALUE ? tempWindow.durationUs : Math.max(0L, endUs);
        long durationUs2 = tempWindow.durationUs;
        if (durationUs2 != unset) {
            if (endUs2 > durationUs2) {
                endUs2 = durationUs2;
            }
            if (startOffsetUs2 > endUs2) {
                startOffsetUs2 = endUs2;
            }
        }

        this.startOffsetUs = startOffsetUs2;
        this.endUs = endUs2;
        this.durationUs = endUs2 == unset ? unset : endUs2 - startOffsetUs2;
        // The span stays dynamic only if its end is unknown or reaches the window's known end.
        this.isDynamic = tempWindow.isDynamic && (endUs2 == unset || durationUs2 != unset && endUs2 == durationUs2);
    }

    @Override // unnamed.WrappingTimeline
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        long unset = -9223372036854775807L;
        timeline.getWindow(0, window, 0L);
        long startOffsetUs = this.startOffsetUs;
        // The default position is clamped into the kept span, then made relative to its start:
        // default 5000000 with start 10000000 becomes 0.
        window.positionInFirstPeriodUs = window.positionInFirstPeriodUs + startOffsetUs;
        window.durationUs = durationUs;
        window.isDynamic = this.isDynamic;
        if (window.defaultPositionUs != unset) {
            window.defaultPositionUs = Math.max(window.defaultPositionUs, startOffsetUs);
            long endUs = this.endUs;
            if (endUs != unset) {
                window.defaultPositionUs = Math.min(window.defaultPositionUs, endUs);
            }
            window.defaultPositionUs = window.defaultPositionUs - startOffsetUs;
        }

        // The start offset is converted to milliseconds and added only to start times that are
        // known.
        long windowDefaultStartPositionUs = ArrayUtils.usToMs(startOffsetUs);
        if (window.presentationStartTimeMs != unset) {
            window.presentationStartTimeMs = window.presentationStartTimeMs + windowDefaultStartPositionUs;
        }
        if (window.windowStartTimeMs != unset) {
            window.windowStartTimeMs = window.windowStartTimeMs + windowDefaultStartPositionUs;
        }

        return window;
    }

    @Override // unnamed.WrappingTimeline
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        long unset = -9223372036854775807L;
        timeline.getPeriod(0, period, setIds);
        // Both values passed to set derive from the wrapped period's duration and the stored
        // offset; an unknown trimmed duration stays unknown.
        long windowDurationUs = period.durationUs - startOffsetUs;
        long periodDurationUs = durationUs != unset ? durationUs - windowDurationUs : unset;

        period.set(
                period.id, period.uid, 0, periodDurationUs, windowDurationUs, AdPlaybackInfo.NONE, period.windowIndex);

        return period;
    }
}
