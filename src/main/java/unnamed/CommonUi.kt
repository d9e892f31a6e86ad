/*
 * Shared pieces of the app's screens: the back-arrow content of a top bar's back button, drawn
 * with the library's ArrowBack icon ("Back") in the current content colour.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CommonUi {
    // The button's content lambda: skipped when its group reports no change, otherwise the icon
    // with the default modifier and tint (defaults mask 12).
    @JvmField
    val BACK_ICON: (Composer, Int) -> Unit = { composer, changed ->
        if ((changed and 3) != 2 || !composer.skipping) {
            ComposeCalls.icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier, 0L, composer, 48, 12)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
