/*
 * A holder of one Boolean state: SuspendTask's case 16 (its (state, started) constructor) copies
 * the started flag into it.
 */
package unnamed

import androidx.compose.runtime.MutableState

interface BooleanState {
    val state: MutableState<Boolean>
}
