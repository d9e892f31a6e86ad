/*
 * One entry of the vault mode menu (VaultModeMenus.buildMenu): the page it opens, and the order in
 * which the menu lists the entries, the pages' own order. No file held them; they are written from
 * buildMenu, their only caller.
 */
package unnamed

import com.jaldafen.data.model.VaultMode

/** The menu entry of [mode]. */
class VaultModeItem(@JvmField val mode: VaultMode)

/** Orders menu entries as the pages stand in VaultMode. */
object VaultModeItemOrder : Comparator<VaultModeItem> {
    override fun compare(a: VaultModeItem, b: VaultModeItem): Int = a.mode.ordinal.compareTo(b.mode.ordinal)
}

/**
 * The lock of the vault mode menu (VaultModeMenus.menuLock), taken while the menu's selected tabs
 * are written; its callers only hold it.
 */
class MenuLock
