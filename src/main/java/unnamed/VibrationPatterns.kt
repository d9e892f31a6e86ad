/*
 * The haptic patterns that VectorHaptics.createHapticEffect plays: the primary one (a tap: two
 * ticks 50 ms apart), the alternate one (a long press: a buzz that fades out), and the plain
 * timing arrays (off, on, off, on in ms) used where the vibrator has no amplitude control.
 */
package unnamed

object VibrationPatterns {
    @JvmField
    val primaryPattern = DecayPattern(
        listOf(PatternEvent(0.0, 0.0, 0.6f), PatternEvent(0.05, 0.0, 0.4f)),
        null,
        0.0,
    )

    @JvmField
    val alternatePattern = DecayPattern(
        listOf(PatternEvent(0.0, 0.12, 1.0f)),
        0.04,
        0.08,
    )

    /** The timings of the primary pattern, a tick and a second one 50 ms after it. */
    @JvmField
    val fallbackTimings = longArrayOf(0L, 10L, 40L, 10L)

    /** The timings of the alternate pattern (the name is the callers'): two longer pulses. */
    @JvmField
    val fallbackAmplitudes = longArrayOf(0L, 60L, 60L, 40L)
}
