/*
 * TrailAnimator's delayed steps, posted to its main-thread handler, the kind choosing the step:
 * 0x18 starts the trail of the action id it holds (a schedule that came too soon after the last
 * one), 0x19 drops the TrailSnapshot it holds from the pool once its animation has run.
 */
package unnamed

class TrailTask(private val target: Any, private val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            0x18 -> TrailAnimator.startTrail(target as String)
            else -> TrailAnimator.pool.remove(target)
        }
    }
}
