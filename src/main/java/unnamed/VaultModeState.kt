/*
 * The vault mode chosen from outside the vault screen (written by its callers, no file held it).
 * The vault view model collects it (DashboardEventHandler's VaultMode case), clears it and applies
 * the mode, so a choice is taken once.
 */
package unnamed

import com.jaldafen.data.model.VaultMode
import kotlinx.coroutines.flow.MutableStateFlow

object VaultModeState {
    /** The pending mode choice; null once the vault has taken it. */
    @JvmField
    val selection: MutableStateFlow<VaultMode?> = MutableStateFlow(null)
}
