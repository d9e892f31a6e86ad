/*
 * The owner of a toggle's state: ToggleHandler sets [state] back to ToggleStates.idle on a reset and
 * to a State holding true on an activation; [flag] is the boolean that ActionDispatcher kind 3 flips.
 * Written from those callers.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow

class ToggleOwner {
    @JvmField
    var state: State<*> = ToggleStates.idle

    @JvmField
    val flag: MutableStateFlow<Boolean> = MutableStateFlow(false)
}

/** The toggle's idle state (ToggleHandler's reset): a State holding false. */
object ToggleStates {
    @JvmField
    val idle: State<*> = BooleanStateHolder4(false)
}
