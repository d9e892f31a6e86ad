/*
 * Brings controller to threshold unless lf2.b already holds for its reading and threshold, either
 * by calling controller.f directly or, when useStream is set, through fm2.a with a current value
 * and target.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SetpointUpdater(
    private val controller: lp,
    private val threshold: Float,
    private val useStream: Boolean,
    private val target: bq4?
) {
    suspend fun updateMutable(source: MutableState<bq4?>) {
        // This early return skips both branches, so nothing is sent and source is left unchanged.
        if (lf2.b(controller.e.value.n, threshold)) return
        if (!useStream) {
            controller.f(lf2(threshold))
        } else {
            val current = source.value
            fm2.a(controller, threshold, current, target)
        }
        // Runs after either branch, so source holds target after every call that is not skipped.
        source.value = target
    }

    suspend fun updateWith(elevations: zq0) {
        if (lf2.b(controller.e.value.n, threshold)) return
        if (!useStream) {
            controller.f(lf2(threshold))
        } else {
            // Builds the current value for fm2.a from the controller's reading and elevations.a;
            // if no case matches, it is null.
            val currentValue = controller.e.value.n
            val current = when {
                lf2.b(currentValue, 0.0f) -> ds7(0L)
                lf2.b(currentValue, elevations.a) -> ed4()
                lf2.b(currentValue, 0.0f) -> mn3()
                else -> null
            }
            fm2.a(controller, threshold, current, target)
        }
    }
}
