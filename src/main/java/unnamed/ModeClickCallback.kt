/*
 * A dashboard tile's click (FeedTileGrid, kind 0): opens the tile's feed mode through the grid's
 * onModeClick. No file held it; written from that caller.
 */
package unnamed

import com.jaldafen.data.model.FeedMode

class ModeClickCallback(
    private val onModeClick: (FeedMode) -> Any?,
    private val mode: FeedMode,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onModeClick(mode)
    }
}
