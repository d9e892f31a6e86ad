/*
 * RadarPulse.PulseOverlay's side effect: each composition hands the screen density to
 * TrailAnimator.scale, the dp-to-pixel factor by which the trail's target box (12 dp around a point
 * 64 dp above the bottom) and its sideways offsets (PulseMath) are measured.
 */
package unnamed

class DensityUpdate(private val density: Float) : () -> Unit {
    override fun invoke() {
        TrailAnimator.scale = density
    }
}
