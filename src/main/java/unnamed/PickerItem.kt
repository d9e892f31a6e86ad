/*
 * An item offered by a picker, and the picker's state: [PickerItem.select] makes the item the
 * state's selection (TaskCoroutine's picker task, its default case, runs it).
 * No file held them; they are written from that caller.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class PickerItem {
    companion object {
        @JvmStatic
        suspend fun select(state: PickerState, item: PickerItem) {
            state.selected.emit(item)
        }
    }
}

class PickerState {
    /** The chosen item, null until one is selected. */
    @JvmField
    val selected = MutableStateFlow<PickerItem?>(null)
}
