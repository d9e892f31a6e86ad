/*
 * Java callers' way to compose-foundation's GridItemSpan(Int), a value class that Java can't build
 * (ModelMapper's kind 3, the lazy grid's default item span lambda: GridItemSpan(1), boxed).
 */
@file:JvmName("GridSpans")

package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The span of one item covering [span] lines, boxed as the span lambda returns it. */
fun gridItemSpan(span: Int): Any = GridItemSpan(span)
