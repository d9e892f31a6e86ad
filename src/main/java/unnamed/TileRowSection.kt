/*
 * The feed dashboard's tile section (FeedTileGrid's default switchId restarts it): the tiles' grid as FeedTileGrid
 * draws it, three a row or six when compact, a tile with a mode calling the callback with it.
 */
@file:JvmName("TileRowSection")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun render(tiles: List<*>, compact: Boolean, onModeClick: (Any?) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    val grid = FeedTileGrid(onModeClick, tiles, compact) as (Any?, Any?) -> Any?
    grid(currentComposer, 0)
}
