/*
 * The settings rows as the mesh devices screen (ScreenSectionLambda case 6) calls them inside its
 * sections (FeedUiKt.renderDetailRow): a switch row (title, explanation, switch; disabled when the
 * setting can't change), the thin divider between rows and the vault status row (a dot, green
 * while the vault runs, and its status label). No file held them; they are written from that
 * caller, in the app's colours (AppColors).
 */
@file:JvmName("SettingsSections")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private fun color(packed: Long) = Color(packed.toULong())

/** A row with [title], [subtitle] (when not null) and a switch showing [checked]; [onCheckedChange] gets the new value. */
@Composable
fun switchRow(
    title: String,
    subtitle: String?,
    checked: Boolean,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
            Text(
                title,
                color = color(if (enabled) AppColors.primaryText() else AppColors.textMuted()),
                fontSize = 15.sp,
            )
            if (subtitle != null) {
                Text(subtitle, color = color(AppColors.textMuted()), fontSize = 13.sp, lineHeight = 18.sp)
            }
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

/** The thin rule between two rows of a section. */
@Composable
fun divider() {
    HorizontalDivider(color = color(AppColors.dividerColor()))
}

/**
 * The vault's status: a dot (green while [running]) and [label]; the label is muted until a last
 * time is known ([hasTime]), which the caller shows below it.
 */
@Composable
fun statusRow(modifier: Modifier = Modifier, label: String, running: Boolean, hasTime: Boolean) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        statusDot(running)
        Spacer(Modifier.width(8.dp))
        Text(
            label,
            color = color(if (hasTime) AppColors.primaryText() else AppColors.textMuted()),
            fontSize = 14.sp,
        )
    }
}

/** The 8-wide status dot of the settings rows: green while [running], else muted. */
@Composable
internal fun statusDot(running: Boolean) {
    Box(
        modifier = Modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(color(if (running) AppColors.successColor else AppColors.textMuted())),
    )
}
