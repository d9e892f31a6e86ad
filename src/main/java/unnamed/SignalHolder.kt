/*
 * Holds a signal state; ActionInvoker3 5 sets it to Unit, so a reader of the state sees it fire.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

class SignalHolder {
    @JvmField
    val signal: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())
}
