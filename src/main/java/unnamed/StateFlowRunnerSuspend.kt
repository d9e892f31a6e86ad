/*
 * The seek step of a SeekableTransitionState: moves the seekable transition to targetValue of the
 * way toward currentAccountKey (the library's seekTo, which this lambda's body copied under the
 * names ValueChangeHandler and ValueChangeRunner.runValueChange = coroutineScope).
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition

class StateFlowRunnerSuspend(
    val previousAccountKey: Any?,
    val currentAccountKey: Any?,
    val layout: SeekableTransitionState<Any?>,
    val state: Transition<Any?>,
    val targetValue: Float
) : suspend () -> Unit {

    override suspend fun invoke() {
        // ValueChangeHandler is the library's seekTo body (a copy that stays out of the build):
        // the call goes to SeekableTransitionState.seekTo itself.
        layout.seekTo(targetValue, currentAccountKey)
    }
}
