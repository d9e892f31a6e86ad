/*
 * Slots of a settings screen's top bar (ScreenContentLambda2 modes 20 and 21). [iconSlot] is the
 * content of the bar's navigation button, which runs the screen's back callback: the back arrow
 * of [TopBarSlots.iconSlot]. [DEFAULT] is the content of the note composer's send
 * button (ScreenContentLambda9 8, enabled while not busy): the Send icon, "Send". [ReactionPickRow]
 * is a quick reaction's row of FeedItemContent2 (written from that caller, see FeedItemRows.kt).
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object ListClearer {
    @JvmField
    val iconSlot: Function2<Composer, Int, Unit> = TopBarSlots.iconSlot

    @JvmField
    val DEFAULT: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1716500616, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeCalls.icon(Icons.AutoMirrored.Filled.Send, "Send", Modifier, 0L, composer, 48, 8)
            }
        }) as Function2<Composer, Int, Unit>

    /** A reaction pick's row in FeedItemContent2 (kinds 1 and 2): drawn by [reactionPickRow]; the profiles are not shown. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun ReactionPickRow(pick: com.jaldafen.data.local.ReactionPick, profiles: Map<*, *>?, onItemClick: (Any?) -> Any?) {
        reactionPickRow(pick, onItemClick)
    }
}
