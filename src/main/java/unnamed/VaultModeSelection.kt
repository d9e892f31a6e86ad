/*
 * A pick from the main screen's menus that MainScreenKt.handleNavEvent turns into navigation: a
 * vault mode (VaultModeSelectionImpl, which selects the mode and opens the dashboard) or the DM
 * inbox (DmInboxSelection).
 */
package unnamed

import com.jaldafen.data.model.VaultMode

interface VaultModeSelection

/** A vault mode picked: [mode] is selected through VaultModeStore. */
class VaultModeSelectionImpl(@JvmField val mode: VaultMode) : VaultModeSelection

/** The DM inbox picked: it opens "dm_inbox". */
object DmInboxSelection : VaultModeSelection

/** Where a vault mode picked outside the vault screen goes: the vault takes it from VaultModeState.selection. */
class VaultModeStore {
    fun select(mode: VaultMode) {
        VaultModeState.selection.value = mode
    }

    companion object {
        @JvmField
        val current: VaultModeStore = VaultModeStore()
    }
}
