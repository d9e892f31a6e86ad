/*
 * A menu entry's click (FeedDashboardLambda kind 2, the vault status menu; kinds 20 to 22): closes
 * the menu ([dismiss] set false), then runs the entry's [action]. No file held it; it is written from
 * that call. Other files build this merged class with other captures; they come with their callers.
 */
package unnamed

import androidx.compose.runtime.MutableState

class NavigateAction(
    @JvmField val action: () -> Any?,
    @JvmField val dismiss: MutableState<Boolean>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        dismiss.value = false
        action()
    }
}
