/*
 * The vault screen's messages entry, handed down as a composition local. VaultUiKt2.VaultScreen provides a VaultMessages built from the unread count and the navigate wrapper; VaultUiKt2's
 * switcher reads it and hands it to its overlay, which shows a Messages entry only when one is there. No file held it;
 * written from its provider and reader, in the shape of LocalListToggle.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf

object LocalVaultMessages {
    // No provider above: no messages entry.
    private val local = compositionLocalOf<VaultMessages?> { null }

    val current: VaultMessages?
        @Composable get() = local.current

    infix fun provides(messages: VaultMessages?): ProvidedValue<VaultMessages?> = local provides messages
}
