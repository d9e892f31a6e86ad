/*
 * A feed-mode menu item's action (ScreenContentLambda9 case 3, one per mode, wrapped by the menu's
 * dismiss wrapper): case 1 hands the item's mode to the menu's select callback. No file held it;
 * written from its caller.
 */
package unnamed

import com.jaldafen.data.model.FeedMode

class SelectModeAction(private val onSelect: (FeedMode) -> Unit, private val mode: FeedMode, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            1 -> onSelect(mode)
            else -> throw IllegalStateException("SelectModeAction: no case $kind")
        }
    }
}
