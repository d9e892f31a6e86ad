/*
 * A model with a scanning flag: SuspendTask2's kind 27 turns scanning off when its source emits.
 */
package unnamed

import androidx.compose.runtime.MutableState

interface ScanModel {
    val scanning: MutableState<Boolean>
}
