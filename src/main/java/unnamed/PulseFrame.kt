/*
 * One frame of a radar pulse, as RadarPulse.drawPulse works it out from the time since launch:
 * during launch [ringPhase] (the source flash's progress), [reveal] (how far the path is shown)
 * and [dotIndex] (which path is drawn); after it [flickerIndex] (the flicker step, null once the
 * flicker ends), [flashFrame] (the one step with the white wash) and [fade] (the glow's
 * progress, null once it has faded). A null part is not drawn.
 */
package unnamed

data class PulseFrame(
    @JvmField val ringPhase: Double?,
    @JvmField val reveal: Double?,
    @JvmField val dotIndex: Int,
    @JvmField val flickerIndex: Int?,
    @JvmField val flashFrame: Boolean,
    @JvmField val fade: Double?,
)
