/*
 * Adds a packed drag delta to the owner's stored position and turns that position into an angle
 * around the centre, which it sends to owner.D as user input before calling ht9.r. track passes
 * the same delta, unpacked, to ht9.t.
 */
package unnamed

import kotlin.math.atan2

class SteeringUpdater(
    private val owner: i11,
    private val delta: c47
) {
    suspend fun steer() {
        val sizeState = owner.J
        // delta.a packs two Float bit patterns, x in the upper 32 bits and y in the lower 32.
        val x = Float.intBitsToFloat((delta.a shr 32).toInt())
        owner.H += x
        val y = Float.intBitsToFloat((delta.a and 0xFFFFFFFFL).toInt())
        owner.I += y
        // Angle around the centre, shifted by a quarter turn and normalized to [0, 2π)
        val rawAngle = atan2(
            owner.I - (sizeState.value.a and 0xFFFFFFFFL).toInt(),
            owner.H - (sizeState.value.a shr 32).toInt()
        ) - 1.5707964f
        // For example, a raw angle of -0.5 becomes 5.783.
        val angle = if (rawAngle < 0.0f) rawAngle + 6.2831855f else rawAngle
        val state = owner.D
        val spec = owner.G
        state.b.a = false
        state.g.a(gn6.UserInput, sg(state, angle, false, spec, null))
        ht9.r(owner.D, owner.H, owner.I, owner.l1(), sizeState.value.a)
    }

    suspend fun track() {
        ht9.t(
            owner.D,
            Float.intBitsToFloat((delta.a shr 32).toInt()),
            Float.intBitsToFloat((delta.a and 0xFFFFFFFFL).toInt()),
            owner.l1(),
            owner.E,
            owner.J.value.a,
            owner.G
        )
    }
}
