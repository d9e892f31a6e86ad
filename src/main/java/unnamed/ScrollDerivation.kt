/*
 * The derived state that LazyFactory.mediaGrid remembers as atTop (kind 1): true while the grid
 * shows its first item from the top, that is at index 0 with no scroll offset. [kind] tells the
 * call sites apart.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

class ScrollDerivation(@JvmField val state: LazyGridState, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0
}
