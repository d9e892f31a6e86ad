/*
 * One event of a haptic pattern: it starts at startTime (seconds), lasts duration (seconds; 0 for
 * a single tick) and plays at amplitude (0..1).
 */
package unnamed

class PatternEvent(
    @JvmField val startTime: Double,
    @JvmField val duration: Double,
    @JvmField val amplitude: Float,
)
