/*
 * The icon of a notice about a change to one of the account's lists (VaultDashboardLambda kind 1):
 * the warning sign.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object NoticeIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Warning
}
