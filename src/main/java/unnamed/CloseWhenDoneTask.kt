/*
 * The follow-list screen's close effect, launched keyed on the close-request flag: once the view
 * model asks to close (the flag is true), onBack is called. It does not suspend, so it finishes
 * with Unit at once. The null and mode are the lambda's continuation slot and group tag, kept as
 * the caller passes them.
 */
package unnamed

import androidx.compose.runtime.State

class CloseWhenDoneTask(
    private val onBack: () -> Any?,
    private val closeRequest: State<*>,
    private val continuation: Any?,
    private val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (closeRequest.value == true) {
            onBack()
        }
        return Unit
    }
}
