/*
 * A nested-scroll fling step, library code (compose-ui's NestedScrollDispatcher; no file calls
 * it): the velocity goes to the parents through dispatchPostFling, as what is still available
 * unless [forward], else as what was consumed. The two-long call that the copy held
 * (estimateFee(0, v) / estimateFee(v, 0)) is that method's pair of packed Velocity values.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/** Passes [velocity] to the [owner] dispatcher's parents, as the second argument unless [forward], else as the first. */
class TimeShiftJob(private val forward: Boolean, private val owner: NestedScrollDispatcher, private val velocity: Velocity) {

    suspend fun run() {
        if (!forward) owner.dispatchPostFling(Velocity.Zero, velocity) else owner.dispatchPostFling(velocity, Velocity.Zero)
    }
}
