/*
 * Badges that LazyFactory lays over its icon buttons. [dot] is the content of the toggle's
 * AnimatedVisibility at the button's top-end corner: a small round dot in the accent colour,
 * telling that the toggled filter is on. It is the Compose compiler's shape of a content lambda:
 * it runs only when its changed mask asks for it, and skips otherwise.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Badges {
    @JvmField
    val dot: (AnimatedVisibilityScope, Composer, Int) -> Unit = { _, composer, changed ->
        if (composer.shouldExecute((changed and 0x81) != 0x80, changed and 1)) {
            ComposeCalls.box(Modifier.size(8.0f.dp).background(Color(AppColors.ACCENT.toULong()), CircleShape), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
