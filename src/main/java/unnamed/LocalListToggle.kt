/*
 * The vault screen's list toggle, handed down as a composition local. VaultUiKt2.VaultScreen
 * provides it around VaultScreenContent: the action that shows or hides the lists, or null while
 * media or emoji is on. ComposeUtils.Content reads it as its glow box's action button (a null
 * toggle hides the button). No file held it (the reader named it BackdropKt.LocalBackDispatcher);
 * written from its provider and reader, in the shape of androidx.activity.compose's locals
 * (`LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0)` and `.provides(value)`).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf

object LocalListToggle {
    // No provider above: no toggle, so no button.
    private val local = compositionLocalOf<(() -> Unit)?> { null }

    val current: (() -> Unit)?
        @Composable get() = local.current

    infix fun provides(toggle: (() -> Unit)?): ProvidedValue<(() -> Unit)?> = local provides toggle
}
