/*
 * The back button's content in a top bar: the ArrowBack icon ("Back") in the bar's tint, a packed
 * colour. mode is the lambda group's tag, kept as the callers pass it.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BackIcon(private val tint: Long, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            ComposeCalls.icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier, tint, composer, 48, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
