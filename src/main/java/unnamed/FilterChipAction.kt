/*
 * The click of one option in a single-choice filter menu (ScreenLambda's PopularFilter and
 * PollStatusFilter menus): the option goes to [onSelect], then the menu closes ([menuState] to
 * false). [kind] is the lambda group's case that the caller builds it with (1 for the popular
 * filter, 28 for the poll status). No file held it; it is written from those callers.
 */
package unnamed

import androidx.compose.runtime.MutableState

class FilterChipAction(
    private val onSelect: Function1<Any?, Any?>,
    private val option: Any?,
    private val menuState: MutableState<Any?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onSelect(option)
        menuState.value = false
    }
}
