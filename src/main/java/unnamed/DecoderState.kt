/*
 * The state of one decode the UI waits for: whether it is busy, its result, and the work still
 * pending. DispatchingTask 25 resets it (not busy, no result, nothing pending).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class DecoderState {
    /** True while a decode runs. */
    @JvmField val busy: MutableState<Boolean> = mutableStateOf(false)

    /** The last decode's result, or null. */
    @JvmField val result: MutableState<Any?> = mutableStateOf(null)

    /** The decode under way, or null. */
    @JvmField var pending: Any? = null
}
