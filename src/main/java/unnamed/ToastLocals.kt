/*
 * The toast queue as the screens read it from composition (NoteActions' copy and bookmark
 * feedback, NwcSettingsScreens, VaultStatusKt): the app's one ToastManager (ComponentFactory
 * builds it), provided where the screens are shown. Read with no provider above it, it fails and
 * says what is missing. No file held it; written from its callers.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ToastLocals {
    @JvmField
    val LocalToastManager: ProvidableCompositionLocal<ToastManager> =
        staticCompositionLocalOf { error("No ToastManager provided") }
}
