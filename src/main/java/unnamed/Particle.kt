/*
 * One dot of a confetti burst (GlanceAppWidgetSupport builds six, ConfettiParticle there): the
 * direction it flies in (radians), how far it travels at full progress and its dot size, all in
 * dp. DispatchLambda3 (opcode 14) draws them.
 */
package unnamed

class Particle(
    @JvmField val angle: Double,
    @JvmField val distance: Float,
    @JvmField val size: Float,
)
