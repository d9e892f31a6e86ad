/*
 * The relay row's callbacks that RelayListItem remembers, written from their caller:
 * - FilterCallback kind 1: the row's filter button, the filter action with the filter at the row's
 *   position (null when the list has none there).
 * - IndexCallback kind 1: the row's expand toggle, the expanded index set to the row's position, or
 *   cleared when it is the open one.
 * - ThemeCallback kind 1: the colour holder given the row's relay.
 * - RelayStateCallback kind 1: the row's action menu, the relay put in the action target when it
 *   opens (any argument but false) and taken out when it closes.
 * - RelayDialogCallback: the details (kind 3) and remove (kind 4) dialogs, their state set to the
 *   value given (the relay to show, or null to close).
 */
package unnamed

import androidx.compose.runtime.MutableState

class FilterCallback(
    private val filters: List<*>,
    private val onFilter: (Any?) -> Unit,
    private val position: Int,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        check(kind.toInt() == 1) { "FilterCallback has no kind $kind" }
        onFilter(filters.getOrNull(position))
    }
}

class IndexCallback(private val position: Int, private val expanded: MutableState<Int?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        check(kind.toInt() == 1) { "IndexCallback has no kind $kind" }
        expanded.value = if (expanded.value == position) null else position
    }
}

class ThemeCallback(private val colors: FontProvider, private val relay: RelayEntry, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        check(kind.toInt() == 1) { "ThemeCallback has no kind $kind" }
        colors.pick(relay)
    }
}

class RelayStateCallback(
    private val relay: RelayEntry,
    private val actionTarget: MutableState<RelayEntry?>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(open: Any?) {
        check(kind.toInt() == 1) { "RelayStateCallback has no kind $kind" }
        actionTarget.value = if (open == false) null else relay
    }
}

class RelayDialogCallback(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        check(kind.toInt() == 3 || kind.toInt() == 4) { "RelayDialogCallback has no kind $kind" }
        state.value = value
    }
}
