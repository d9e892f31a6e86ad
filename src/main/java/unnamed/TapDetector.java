/*
 * Detects a triple tap on one target: each tap on an equal target within 400 ms of the previous
 * tap extends the count, and the third tap returns true and resets the count.
 */
package unnamed;

public final class TapDetector {
    public static final TapDetectorCompanion Companion = new TapDetectorCompanion();
    public Route2 lastTarget;
    public long lastTime;
    public int tapCount;

    public final boolean registerTap(Route2 target, final long currentTimeMillis) {
        boolean triggered = false;
        int count;
        // Taps at 0, 300 and 650 ms give counts 1, 2 and 3; a gap over 400 ms or a different
        // target restarts at 1.
        if (target.equals(lastTarget) && currentTimeMillis - lastTime <= 400) {
            count = tapCount + 1;
        } else {
            count = 1;
        }
        this.tapCount = count;
        this.lastTarget = target;
        this.lastTime = currentTimeMillis;
        if (count >= 3) {
            this.tapCount = 0;
            triggered = true;
        }
        return triggered;
    }
}
