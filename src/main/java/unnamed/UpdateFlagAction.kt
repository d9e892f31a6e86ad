/*
 * The list-history row's expand toggle (ScreenContentLambda9 case 5, remembered once per slot and
 * handed to ChipRow as onToggle): case 20 flips the row's expanded state, so a tap opens the list's
 * rows and the next one folds them again. No file held it; written from its caller.
 */
package unnamed

import androidx.compose.runtime.MutableState

class UpdateFlagAction(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            20 -> state.value = !state.value
            else -> throw IllegalStateException("UpdateFlagAction: no case $kind")
        }
    }
}
