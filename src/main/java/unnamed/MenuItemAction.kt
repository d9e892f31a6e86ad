/*
 * A dropdown menu item's click: it closes the menu (sets [expanded] to false) and then runs the
 * item's [action]. [index] tells the menu items apart (23 the last item, 24 the first); both
 * close the menu and run their action alike.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MenuItemAction(
    private val action: Function0<Any?>,
    private val expanded: MutableState<Boolean>,
    private val index: Byte
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
        action()
    }
}
