/*
 * The rows of the vault switcher's overlay (VaultDashboardLambda's drawer kind calls them from
 * Java): item draws a NavItem as a clickable row (its icon, its label, bold while it is the page
 * shown, a dot when it has new items, and its badge text), divider a thin line between the pages
 * and the dashboard entry. No file held it; written from that caller, in its plainest form.
 */
@file:JvmName("NavigationList")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One entry. [flag] is false in every call the files make, and no file shows what true would
 * change, so it is taken and left alone.
 */
@Composable
@JvmName("item")
fun navigationListItem(item: NavItem, flag: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(item.icon, contentDescription = null, tint = if (item.selected) colors.primary else colors.onSurfaceVariant)
        Spacer(Modifier.width(12.dp))
        Text(item.label, fontWeight = if (item.selected) FontWeight.Bold else FontWeight.Normal)
        if (item.marked) {
            Spacer(Modifier.width(8.dp))
            Box(Modifier.size(8.dp).background(colors.primary, CircleShape))
        }
        val badge = item.badge
        if (badge != null) {
            Spacer(Modifier.width(8.dp))
            Text(badge, color = colors.primary, style = MaterialTheme.typography.labelMedium)
        }
    }
}

@Composable
@JvmName("divider")
fun navigationListDivider() {
    HorizontalDivider(Modifier.padding(vertical = 4.dp))
}
