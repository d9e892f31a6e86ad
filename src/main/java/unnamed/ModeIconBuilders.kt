/*
 * The icons that VaultUiKt2.vaultModeIcon builds for two vault pages rather than reading them
 * stored: the sixth page's (LIKES) in ModeIconBuilders and the ninth's (FOLLOWERS) in
 * ExtraModeIcons; each the switcher's icon for that page (ModeIcons.iconFor). Errors.noWhenBranch
 * is the when's failure for a page with no case.
 */
@file:JvmName("ModeIconBuilders")

package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import com.jaldafen.data.model.VaultMode

fun sixthModeIcon(): ImageVector = ModeIcons.iconFor(VaultMode.LIKES)

object ExtraModeIcons {
    @JvmStatic
    fun ninthModeIcon(): ImageVector = ModeIcons.iconFor(VaultMode.FOLLOWERS)
}

object Errors {
    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}
