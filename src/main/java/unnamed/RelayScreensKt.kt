/*
 * The relay screens' small composables that their callers reach as RelayScreensKt: showHint, a
 * hint line in a given colour, and showSectionTitle, a list section's title with an optional
 * subtitle below it.
 * Written from SearchRowRenderer's calls (each a reading, no file held them): the usage chips of
 * the own relay's row, whose calls named them all showProgressRow/showSelectableChip (one merged
 * name; by their place in the row and RelayUsage's order they are read, write, DMs, search and
 * import), and showRelayDetails, a relay's details dialog (its URL, status and usages, with Block
 * and Remove). The Long each takes is read as a packed colour.
 */
@file:JvmName("RelayScreensKt")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.material.icons.filled.ToggleOff
import androidx.compose.material.icons.filled.ToggleOn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** [text] as a hint, in the small body style and [color] (a packed Color). */
@Composable
fun showHint(text: String, color: Long) {
    Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
}

/** A section's [title] ("Never Connect", "Yours") and, when given, its [subtitle] in the secondary text colour. */
@Composable
fun showSectionTitle(title: String, subtitle: String? = null) {
    Column(modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)) {
        Text(title, color = Color(AppColors.primaryText().toULong()), style = MaterialTheme.typography.titleSmall)
        if (subtitle != null) {
            Text(subtitle, color = Color(AppColors.secondaryText().toULong()), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** One usage chip: [label] in [color] (a packed Color) when [enabled], else muted. */
@Composable
private fun usageChip(label: String, enabled: Boolean, color: Long, modifier: Modifier = Modifier) {
    val tint = if (enabled) Color(color.toULong()) else Color(AppColors.textMuted().toULong())
    Text(
        label,
        modifier = modifier.padding(end = 6.dp).border(1.dp, tint, RoundedCornerShape(12.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = tint,
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
fun readUsageChip(enabled: Boolean, color: Long) = usageChip("Read", enabled, color)

@Composable
fun writeUsageChip(enabled: Boolean, color: Long) = usageChip("Write", enabled, color)

@Composable
fun dmsUsageChip(enabled: Boolean, color: Long) = usageChip("DMs", enabled, color)

@Composable
fun importUsageChip(enabled: Boolean, color: Long) = usageChip("Import", enabled, color)

/** The search chip, [selected] or not, read out as [description]; a tap runs [onClick]. */
@Composable
fun searchUsageChip(selected: Boolean, color: Long, description: String, onClick: () -> Unit) =
    usageChip("Search", selected, color, Modifier.semantics { contentDescription = description }.clickable(onClick = onClick))

/**
 * A relay's details: its URL and connection [status], a check box for each usage (a tap calls
 * [onToggleUsage] with the usage and its new state), Block ([onBlock]), Remove ([onRemove]) and
 * Close ([onDismiss]).
 */
@Composable
fun showRelayDetails(
    candidate: RelayCandidate,
    status: RelayStatus2?,
    color: Long,
    onToggleUsage: (RelayUsage, Boolean) -> Unit,
    onBlock: () -> Unit,
    onRemove: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(RelayUrlUtils.shortLabel(candidate.url), color = Color(color.toULong())) },
        text = {
            Column {
                Text(
                    when (status) {
                        RelayStatus2.CONNECTED -> "Connected"
                        RelayStatus2.DISCONNECTED -> "Not connected"
                        else -> "Checking…"
                    },
                    style = MaterialTheme.typography.bodySmall,
                )
                for (usage in RelayUsage.entries) {
                    val on = usage in candidate.usages
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = on, onCheckedChange = { onToggleUsage(usage, it) })
                        Text(usage.name.lowercase().replaceFirstChar { it.uppercase() })
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        dismissButton = {
            Row {
                TextButton(onClick = onBlock) { Text("Block") }
                TextButton(onClick = onRemove) { Text("Remove") }
            }
        },
    )
}

/** The drawn part of [showToggleIcon]: the toggle-on icon in the accent while [enabled], else toggle-off. */
private val toggleIconBody: @Composable (Boolean) -> Unit = { enabled ->
    androidx.compose.material3.Icon(
        if (enabled) androidx.compose.material.icons.Icons.Filled.ToggleOn else androidx.compose.material.icons.Icons.Filled.ToggleOff,
        contentDescription = null,
        tint = if (enabled) androidx.compose.ui.graphics.Color(AppColors.ACCENT.toULong()) else androidx.compose.ui.graphics.Color(AppColors.secondaryText().toULong()),
    )
}

/**
 * A toggle's on/off icon (ActionPrompt's default branch, which passes its change mask, the composer
 * and its enabled flag in that order): it runs [toggleIconBody] with the composer.
 */
fun showToggleIcon(changed: Int, composer: androidx.compose.runtime.Composer, enabled: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (toggleIconBody as Any as Function3<Boolean, androidx.compose.runtime.Composer, Int, Unit>).invoke(enabled, composer, changed and 1)
}

/**
 * The relay settings' list (SettingsRowRenderer2 kinds 9 and 11, under "Yours" and "App
 * defaults"): the config's feed relays, one row a relay URL. Written from those callers plainly.
 */
@Composable
fun relayListRows() {
    val registry = (androidx.compose.ui.platform.LocalContext.current.applicationContext as com.jaldafen.JaldaFenApp).serviceRegistry
    val store = registry.configStore.get() as ConfigStore2
    val config: com.jaldafen.relay.HavenConfig = store.configFlow.collectAsState().value
    Column {
        for (url in config.activeFeedRelays) {
            Text(url, Modifier.padding(horizontal = 16.dp, vertical = 6.dp), color = Color(AppColors.primaryText().toULong()))
        }
    }
}

private val relayListBody: @Composable () -> Unit = { relayListRows() }

/** The relay list as the Java rows call it (the changed flags first, then the composer). */
fun showRelayList(changed: Int, composer: androidx.compose.runtime.Composer) {
    // A composable lambda runs as a function of the composer and its changed flags.
    @Suppress("UNCHECKED_CAST")
    ((relayListBody as Any) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}
