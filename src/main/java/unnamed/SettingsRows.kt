/*
 * The settings screens' rows (the obfuscated SettingsRows), with the members that the files call:
 * gap, a vertical space between two blocks, driven by hand like LazyFactory.rowDivider;
 * actionRow, a title and subtitle with one button (Export / Import); toggleSection, a section
 * with a switch and the section's details; and infoRow, an icon, a title and a subtitle with the
 * caller's action at the end ("Link your other devices"). The divider and navigation rows are
 * LazyFactory.rowDivider and LazyFactory.navigationRow. The content slots return Any?, the return
 * type of the ComposableLambda that the Java callers pass.
 */
@file:JvmName("SettingsRows")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A 12-high space between two blocks of a settings section. The callers pass (changed, composer),
 * so it drives the composer itself: bit 0 of changed and whether changed is non-zero decide
 * whether it runs, and the restart block calls it again with the same mask.
 */
fun gap(changed: Int, composer: Composer) {
    composer.startRestartGroup(-1146025231)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        ComposeCalls.spacer(composer, Modifier.height(12.dp))
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { c, _ -> gap(changed or 1, c) }
}

/**
 * A row padded 14 by 8: the [title] over the [subtitle] on the weighted width, then a button
 * labelled [buttonLabel] that runs [onClick], greyed out and inert while [enabled] is false.
 */
@Composable
fun actionRow(title: String, subtitle: String, buttonLabel: String, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).padding(14.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        titleAndSubtitle(title, subtitle, Modifier.weight(1f))
        OutlinedButton(onClick = onClick, enabled = enabled) {
            Text(buttonLabel)
        }
    }
}

/**
 * A section headed by [title] (and [subtitle] when there is one) with a dot that is green while
 * the section's service is [running], and a switch that shows [enabled] and hands the new value
 * to [onToggle]. The [details] follow under the heading.
 */
@Composable
fun toggleSection(
    title: String,
    subtitle: String? = null,
    running: Boolean,
    enabled: Boolean,
    details: @Composable () -> Any?,
    onToggle: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(14.dp, 8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            statusDot(running)
            titleAndSubtitle(title, subtitle, Modifier.weight(1f))
            Switch(checked = enabled, onCheckedChange = onToggle)
        }
        details()
    }
}

/**
 * A row padded 14 by 8: the [icon] in the [level]'s colour, the [title] over the [subtitle] on
 * the weighted width, and the caller's [action] at the end.
 */
@Composable
fun infoRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    level: NoticeLevel,
    modifier: Modifier = Modifier,
    action: @Composable () -> Any?,
) {
    val tint = when (level) {
        NoticeLevel.INFO -> AppColors.ACCENT
        NoticeLevel.SUCCESS -> AppColors.successColor
    }
    Row(
        modifier = modifier.fillMaxWidth().heightIn(min = 48.dp).padding(14.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color(tint.toULong()))
        titleAndSubtitle(title, subtitle, Modifier.weight(1f))
        action()
    }
}

/** The rows' text block: the title at 15sp semibold over an optional subtitle at 12sp. */
@Composable
private fun titleAndSubtitle(title: String, subtitle: String?, modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(title, color = Color(AppColors.primaryText().toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        if (subtitle != null) {
            Text(subtitle, color = Color(AppColors.secondaryText().toULong()), fontSize = 12.sp)
        }
    }
}
