/*
 * A status line that shows for a while: runHideAfterDelay hides it eight seconds after it was
 * shown, unless a newer show has moved generation on since.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StatusHolder {
    /** Moved on by every show, so a hide begun for an older show does nothing. */
    @JvmField var generation: Int = 0

    /** Whether the status is showing. */
    @JvmField val visible: MutableState<Boolean> = mutableStateOf(false)
}
