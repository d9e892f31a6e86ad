/*
 * Tracks a live playback offset in microseconds, using -9223372036854775807L in every time field
 * as the marker for unset. updateTargetOffset takes the target from a chosen override, or else
 * from the measured offset kept within optional bounds. When that target changes, it restarts
 * adjustment by resetting the sample, update and adjust timestamps. speed starts at 1, with bounds
 * of 0.97 and 1.03.
 */
package unnamed;

public final class LiveOffsetTracker {

    public final long fallbackOffsetUs;
    public long chosenOffsetUs;
    public long currentTargetUs;
    public long adjustedOffsetUs;
    public long lastSampleUs;
    public long lastUpdateUs;
    public final long targetOffsetUs;
    public long measuredOffsetUs;
    public long minOffsetUs;
    public long maxOffsetUs;
    public float minSpeed;
    public float maxSpeed;
    public float speed;
    public long lastAdjustUs;

    public LiveOffsetTracker(long targetOffsetUs, long fallbackOffsetUs) {
        super();
        this.targetOffsetUs = targetOffsetUs;
        this.fallbackOffsetUs = fallbackOffsetUs;
        this.measuredOffsetUs = -9223372036854775807L;
        this.chosenOffsetUs = -9223372036854775807L;
        this.minOffsetUs = -9223372036854775807L;
        this.maxOffsetUs = -9223372036854775807L;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.speed = 1f;
        this.lastAdjustUs = -9223372036854775807L;
        this.currentTargetUs = -9223372036854775807L;
        this.adjustedOffsetUs = -9223372036854775807L;
        this.lastSampleUs = -9223372036854775807L;
        this.lastUpdateUs = -9223372036854775807L;
    }

    public final void updateTargetOffset() {
        long measured = this.measuredOffsetUs;
        long target;
        // Without a measured offset the target is unset, even if chosenOffsetUs holds a value.
        if(measured != -9223372036854775807L) {
            target = this.chosenOffsetUs;
            if(target == -9223372036854775807L) {
                // Clamp the measured offset into [minOffsetUs, maxOffsetUs] where set.
                long min = this.minOffsetUs;
                if(min != -9223372036854775807L && measured < min) {
                    measured = min;
                }
                // With min 2000 and max 4000, a measured 5000 gives 4000 and a measured 1000 gives
                // 2000; an unset max leaves the value as is.
                target = this.maxOffsetUs;
                if(target == -9223372036854775807L || measured <= target) {
                    target = measured;
                }
            }
        } else {
            target = -9223372036854775807L;
        }
        // An unchanged target keeps the running timestamps, so repeated calls do not restart
        // adjustment.
        if(this.currentTargetUs == target) {
            return;
        }
        this.currentTargetUs = target;
        this.adjustedOffsetUs = target;
        this.lastSampleUs = -9223372036854775807L;
        this.lastUpdateUs = -9223372036854775807L;
        this.lastAdjustUs = -9223372036854775807L;
    }
}
