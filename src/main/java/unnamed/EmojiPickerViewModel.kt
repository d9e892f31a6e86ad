/*
 * The emoji picker's state: the emoji chosen in it (null when none is; ActionDispatcher kinds 19
 * and 20, the picker's dismiss and cancel, clear it).
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class EmojiPickerViewModel : ViewModel() {
    @JvmField val selection = MutableStateFlow<Any?>(null)
}
