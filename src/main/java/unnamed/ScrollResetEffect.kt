/*
 * The effect of FeedUiUtilsKt.renderValueField (kind 26; kind only tells the call sites apart):
 * keyed on a value (the vault screen's account chip, VaultScreenKt), it brings the list back to
 * its first item when the value differs from the one last seen, and then records the new value.
 * The first run finds the value it was started with and leaves the scroll position alone. No file
 * held it (the first commit's yx3).
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ScrollResetEffect(
    private val value: Any?,
    private val listState: LazyListState,
    private val lastValue: MutableState<Any?>,
    @JvmField val kind: Byte,
) {
    /** The block LaunchedEffect runs. */
    val effect: suspend CoroutineScope.() -> Unit
        get() = {
            if (lastValue.value != value) {
                listState.scrollToItem(0)
            }
            lastValue.value = value
        }
}
