/*
 * Unpacks the current offset and size from two state holders and passes them, with the fixed
 * radius and clip flag, to BrushHelper.animate on the brush.
 */
package unnamed

class OffsetSizeTransition(private val brush: TransitionTarget, private val radius: Float, private val clip: Boolean, private val sizeState: StateHolder, private val layoutState: StateHolder) {

    suspend operator fun invoke(receiver: Any?) {
        // The offset packs two floats into one long: high bits first, low bits second.
        val startFloat = Float.fromBits(((sizeState.value as PackedOffset).packed shr 32).toInt())
        // Masking with 0xFFFFFFFF keeps the low 32 bits; packed 0x3F800000_40000000 yields 1.0f
        // first and 2.0f second.
        val endFloat = Float.fromBits(((sizeState.value as PackedOffset).packed and 0xFFFFFFFFL).toInt())
        val packedSize = (layoutState.value as PackedSize).packed
        val animationEnd = AnimationEnd(0)
        BrushHelper.animate(brush, startFloat, endFloat, radius, clip, packedSize, animationEnd)
    }
}
