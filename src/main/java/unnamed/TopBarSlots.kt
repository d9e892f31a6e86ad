/*
 * Slots of a settings screen's top bar (ScreenContentLambda2 modes 6 and 7). [iconSlot] is the
 * content of the bar's navigation button, which runs the screen's back callback: the ArrowBack
 * icon, "Back", in the bar's content colour.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object TopBarSlots {
    @JvmField
    val iconSlot: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1716500606, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeCalls.icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier, 0L, composer, 48, 8)
            }
        }) as Function2<Composer, Int, Unit>
}
