/*
 * foundation's GridCells.Adaptive for the Java callers (FeedContentKt's recipe grid): Java can't
 * call its constructor (it takes a Dp, which makes it synthetic); the minimum cell size comes as
 * the Dp's Float.
 */
@file:JvmName("AdaptiveCells")

package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** GridCells.Adaptive([minSize].dp): as many columns as fit, each at least [minSize] wide. */
fun of(minSize: Float): GridCells.Adaptive = GridCells.Adaptive(minSize.dp)
