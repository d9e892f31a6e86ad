/*
 * The notices of a form's text fields that an edit clears (StateChangeHandler: a field's text change
 * first clears one of them, then hands the text on): queryState (variant 0), pendingState (variant
 * 1) and errorState (any other variant). StateHolder stood for it there, a name the other files use
 * for a plain MutableState. No file builds one yet; it holds what StateChangeHandler reads, each
 * notice empty (null) at first.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FieldErrorStates {
    @JvmField val queryState: MutableState<Any?> = mutableStateOf(null)
    @JvmField val pendingState: MutableState<Any?> = mutableStateOf(null)
    @JvmField val errorState: MutableState<Any?> = mutableStateOf(null)
}
