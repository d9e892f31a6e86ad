/*
 * The launched effect of ComposeUtils2.ActionButton (kind 17): when the full-width text field
 * enters composition, it asks the field's remembered FocusRequester (attached to the field through
 * focusRequester) for focus. Its key is constant, so it runs once. The Java hands it to
 * LaunchedEffect as the suspend block it stands for; asking for focus does not suspend.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FocusRequestEffect(
    private val focus: FocusRequester,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (kind.toInt()) {
            17 -> focus.requestFocus()
            else -> throw IllegalStateException("FocusRequestEffect: no body for kind $kind")
        }
        return Unit
    }
}
