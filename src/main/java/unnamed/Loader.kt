/*
 * The state of a confirm-before-run prompt (SwitchLambda 15): whether the prompt is shown, the
 * value it shows, and the action waiting on it. Confirming hides the prompt, clears the value and
 * the pending action, and hands the confirmed value on.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class Loader {
    @JvmField val shownState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val valueState: MutableState<Any?> = mutableStateOf(null)
    @JvmField var pending: Any? = null
}
