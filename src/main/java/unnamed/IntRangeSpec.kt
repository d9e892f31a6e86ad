/*
 * The range of a whole-number setting that a slider or stepper offers: from min to max in steps
 * of step (the minimum followers of the relay's web of trust go from 0 to 100 by 1).
 */
package unnamed

data class IntRangeSpec(
    @JvmField val min: Int,
    @JvmField val max: Int,
    @JvmField val step: Int,
)
