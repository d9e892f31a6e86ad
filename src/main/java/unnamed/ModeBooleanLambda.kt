/*
 * The vault switcher button's semantics (VaultUiKt2.ShowVaultSwitcher remembers it as kind 13,
 * keyed on the shown page and on whether other pages have new items): the button is described
 * by the page it shows, and its state says when other pages have new items. No file held it;
 * written from that caller.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import com.jaldafen.data.model.VaultMode

class ModeBooleanLambda(
    @JvmField val mode: VaultMode,
    @JvmField val hasNewElsewhere: Boolean,
    @JvmField val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Vault list: " + mode.displayName
        if (hasNewElsewhere) {
            receiver.stateDescription = "New items in other lists"
        }
    }
}
