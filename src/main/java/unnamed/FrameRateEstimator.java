/*
 * Estimates a refresh rate from frame timestamps in nanoseconds using two SampleWindows. addSample
 * always feeds the active window. While the active window isn't full, it also builds a pending
 * window that replaces the active one once full. reportRate turns the active mean period into
 * frames per second and pushes it to the listener only when it changes by more than a threshold.
 * lastSampleNanos and sampleCount carry state between calls.
 */
package unnamed;

public final class FrameRateEstimator {
    public final CompatCallbackAdapter listener;

    /**
     * This window supplies the estimate; once full, it is the only source for getAveragePeriod and
     * reportRate.
     */
    public SampleWindow activeWindow;

    /**
     * The candidate window fills while a change is suspected and is swapped with activeWindow once
     * full.
     */
    public SampleWindow pendingWindow;
    public boolean pendingChange;

    public long lastSampleNanos;

    /**
     * Counts consecutive samples taken while the active window was not full; it resets to 0
     * whenever that window is full.
     */
    public int sampleCount;

    public float lastEstimate;

    /**
     * Holds the last value sent to the listener, with -1 meaning none or unknown.
     */
    public float reportedRate;

    /**
     * Counts accepted samples; the shown code only increments it.
     */
    public long updateCount;

    public FrameRateEstimator(CompatCallbackAdapter listener) {
        this.listener = listener;
        this.activeWindow = new SampleWindow();
        this.pendingWindow = new SampleWindow();
        this.lastSampleNanos = -9223372036854775807L; // sentinel for "no sample seen"
        this.lastEstimate = -1f;
        this.reportedRate = -1f;
    }

    /** Returns the mean inter-frame period in nanoseconds, or an unset marker if not yet available. */
    public final long getAveragePeriod() {
        // An unfilled window returns the same sentinel used for lastSampleNanos rather than a
        // partial mean.
        if (!activeWindow.isFull()) return -9223372036854775807L;
        if (activeWindow.count == 0L) return 0L;
        // Integer mean of the window's periods; for example, a sum of 50,000,000 ns over count 3
        // gives 16,666,666 ns.
        return activeWindow.sum / activeWindow.count;
    }

    /** Submits a new timestamp (nanoseconds) into the estimator. */
    public final void addSample(long timestampNs) {
        // Ignore a repeated timestamp.
        if (timestampNs == lastSampleNanos) return;

        updateCount++;
        activeWindow.add(timestampNs);

        // A full active window clears any suspected change; otherwise, after the first sample, the
        // pending window is fed too.
        if (activeWindow.isFull()) {
            // Active window is full; cancel any pending change.
            pendingChange = false;
        } else if (lastSampleNanos != -9223372036854775807L) {
            // The pending window's values act as a ring of 15 entries, and slot (newest − 1) mod
            // 15 holds the newest flag. When that flag is set, the pending window restarts from
            // the previous timestamp.
            if (pendingChange) {
                // Restart the pending window if its last recorded frame was flagged.
                boolean lastFlagged = pendingWindow.newest == 0L
                        ? false
                        : pendingWindow.values[(int) ((pendingWindow.newest - 1L) % 15L)];
                if (lastFlagged) {
                    pendingWindow.clear();
                    pendingWindow.add(lastSampleNanos);
                }
            } else {
                // A new suspected change seeds the pending window with the previous timestamp, so
                // its first period spans back to that frame.
                pendingWindow.clear();
                pendingWindow.add(lastSampleNanos);
            }
            pendingChange = true;
            pendingWindow.add(timestampNs);
        }
        // Swapping rather than copying reuses the old active window as the next pending one.
        if (pendingChange && pendingWindow.isFull()) {
            SampleWindow swap = activeWindow;
            activeWindow = pendingWindow;
            pendingWindow = swap;
            pendingChange = false;
        }

        lastSampleNanos = timestampNs;
        sampleCount = activeWindow.isFull() ? 0 : sampleCount + 1;

        reportRate();
    }

    /** Pushes the current best estimate to the listener if it has changed by a meaningful amount. */
    public final void reportRate() {
        boolean stable = activeWindow.isFull();
        float currentEstimate;
        if (stable) {
            long period = activeWindow.count == 0L ? 0L : (activeWindow.sum / activeWindow.count);
            // Converts the period to frames per second; for example, 16,666,666 ns gives about
            // 60.0.
            currentEstimate = (float) (1E09 / period);
        } else {
            currentEstimate = lastEstimate;
        }
        // A value equal to the last report is never sent again.
        if (currentEstimate == reportedRate) return;
        // Moving into the unknown value -1 is held back until 30 unsettled samples have passed.
        // Moving out of -1 is reported at once.
        if (currentEstimate == -1f || reportedRate == -1f) {
            // Entry to or exit from the unknown rate; the exit waits for enough samples.
            if (currentEstimate == -1f && sampleCount < 30) {
                return;
            }
        } else {
            // Once the stable window covers at least 5 s, the threshold tightens from 1.0 to 0.1.
            // For example, reported 60.0 with a new estimate of 60.05 is suppressed.
            float threshold = (stable && activeWindow.sum >= 5000000000L)
                    ? 0.1F
                    : 1.0F;
            if (!(Math.abs(currentEstimate - reportedRate) >= threshold)) {
                return;
            }
        }
        // The reported value is recorded before dispatch, so later comparisons use it even if the
        // listener then returns early.
        reportedRate = currentEstimate;

        CompatCallbackAdapter adapter = listener;
        // caseId 8 targets a RateHolder directly; any other case targets a ScreenHost, which also
        // gets refresh with its stamp.
        switch (adapter.caseId) {

            case 8: {
                RateHolder session = (RateHolder) adapter.target;
                RateState state = session.rate;
                if (state.value == currentEstimate) {
                    return;
                }
                state.value = currentEstimate;
                state.notifyChanged(false);
            }
            break;
            default: {
                ScreenHost it = (ScreenHost) adapter.target;
                RateState rateState = it.rateHolder.rate;
                if (rateState.value != currentEstimate) {
                    rateState.value = currentEstimate;
                    rateState.notifyChanged(false);
                }

                // The refresh runs even when the stored rate already matched.
                it.refresh(it.stamp);
            }
        }
    }

}
