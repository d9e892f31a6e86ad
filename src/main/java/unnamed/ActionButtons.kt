/*
 * One button of a post's action row (VaultSupport.postActionBar, through ComposeCalls.actionButton):
 * the icon in [tint] (a packed Color), described by [label], and beside it the count when one is
 * given; a tap runs [onClick].
 */
@file:JvmName("ActionButtons")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun actionButton(icon: ImageVector, label: String, tint: Long, onClick: () -> Unit, count: String? = null) {
    val color = Color(tint.toULong())
    Row(
        modifier = Modifier.clickable(onClick = onClick).padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = label, modifier = Modifier.size(20.dp), tint = color)
        if (count != null) {
            Spacer(Modifier.width(4.dp))
            Text(count, color = color, fontSize = 13.sp)
        }
    }
}

/**
 * The vault activity list's leading button (MirrorListContent variant 1): "Mark [count] as seen"
 * as a full-width text button within [modifier]; a tap runs [onClick].
 */
@Composable
fun actionButton(count: Int, onClick: () -> Unit, modifier: Modifier) {
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) {
        Text(if (count == 1) "Mark 1 as seen" else "Mark $count as seen")
    }
}
