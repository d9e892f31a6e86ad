/*
 * The feed dashboard's stat card (FeedDashboardContent kinds 1 to 4: posts, people posted, sats to
 * you, new followers): a rounded tile in the stat's colour, its icon, the figure with an optional
 * prefix ("+" for new followers), and the label under it; a tap opens the stat (onClick). color is
 * the packed Color long the Java passes. No file held it; it is written from its callers.
 */
@file:JvmName("DashboardCards")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun statCard(value: Long, label: String, icon: ImageVector, color: Long, modifier: Modifier, prefix: String = "", onClick: () -> Unit) {
    val tint = Color(color.toULong())
    Column(
        modifier
            .clip(RoundedCornerShape(12.dp))
            .background(tint.copy(alpha = 0.1f))
            .clickable(onClick = onClick)
            .padding(12.dp)
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = tint)
        Spacer(Modifier.height(6.dp))
        Text(
            prefix + value,
            color = Color(AppColors.primaryText().toULong()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(label, color = Color(AppColors.textMuted().toULong()), style = MaterialTheme.typography.labelMedium)
    }
}
