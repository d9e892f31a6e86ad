/*
 * Semantics blocks that take no arguments. Case 7 is the vault status card's overflow button
 * (VaultStatusKt): an icon-only button, so it is described for accessibility as the vault's
 * options menu. No file held it; written from its caller.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsActions(private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            7 -> receiver.contentDescription = "Vault options"
            else -> throw IllegalStateException("SemanticsActions: no case $kind")
        }
    }
}
