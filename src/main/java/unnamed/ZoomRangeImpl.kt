/*
 * The globe camera's zoom range: how far the eased view distance may be pinched or stepped away
 * from its resting 1, as a closed range of doubles (what `MIN..MAX` gives in Kotlin).
 */
package unnamed

/** Zoom from [MIN] (pulled back) to [MAX] (close in), both ends included. */
class ZoomRangeImpl : ClosedFloatingPointRange<Double> {
    override val start: Double get() = MIN
    override val endInclusive: Double get() = MAX

    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    private companion object {
        const val MIN = 0.5
        const val MAX = 3.0
    }
}
