/*
 * The span of a full-width row in a lazy grid (LazyGridScope.item's span): the emoji set picker's
 * header, its empty-state row, each group's header and the dead-items row all take the whole line,
 * so every selector byte gives GridItemSpan(maxLineSpan).
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridSpanFunction(@JvmField val kind: Byte) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
