/*
 * The content of LazyFactory.iconToggle's IconButton (kind 9): the icon, described by the label
 * and tinted with the animated tint colour. The Compose compiler's shape: it runs only when its
 * changed mask asks for it, and skips otherwise.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class IconContent(
    @JvmField val icon: ImageVector,
    @JvmField val label: String?,
    @JvmField val tint: State<*>,
    @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            ComposeCalls.icon(icon, label, Modifier, (tint.value as Color).value.toLong(), composer, 0, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
