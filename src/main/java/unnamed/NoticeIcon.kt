/*
 * The icon of the vault's list-change notice (VaultDashboardLambda's notice kind): a warning sign.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object NoticeIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Warning
}
