/*
 * The four setup forms of the widget setup screen (WidgetConfigContent, by the placed widget's
 * kind), each opened on the widget's stored settings and handing the chosen ones to its save
 * (WidgetConfigCallback, which stores them and binds the widget): the quick-actions widget's
 * actions, the notes widget's source, density and avatars, the mosaic's style and corners, and the
 * vault glance widget's metric ("glance.metric"). No file held them; they are written in their
 * plainest form from their caller.
 */
@file:JvmName("WidgetConfigForms")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

/** A row of a radio button and its label. */
@Composable
private fun Choice(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(label)
    }
}

/** A row of a switch and its label. */
@Composable
private fun Toggle(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(checked = checked, onCheckedChange = onChange)
        Text(label)
    }
}

/** The quick-actions widget: which actions it shows, in the order they are ticked. */
@Composable
fun firstModeForm(options: WidgetStyle, onSave: (WidgetStyle) -> Unit) {
    var actions by remember(options) { mutableStateOf(options.actions) }
    Column {
        Text("Actions")
        for (action in QuickAction.entries) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = action in actions, onCheckedChange = { on ->
                    actions = if (on) actions + action else actions - action
                })
                Text(action.label)
            }
        }
        Button(onClick = { onSave(WidgetStyle(actions)) }, enabled = actions.isNotEmpty()) { Text("Save") }
    }
}

/** The notes widget: its feed's source, its density and whether it shows avatars. */
@Composable
fun secondModeForm(options: FeedSettings, onSave: (FeedSettings) -> Unit) {
    var settings by remember(options) { mutableStateOf(options) }
    Column {
        Text("Source")
        for (source in FeedSource.entries) {
            Choice(source.name.lowercase().replaceFirstChar { it.uppercase() }, settings.source == source) { settings = settings.copy(source = source) }
        }
        Text("Density")
        for (density in FeedDensity.entries) {
            Choice(density.name.lowercase().replaceFirstChar { it.uppercase() }, settings.density == density) { settings = settings.copy(density = density) }
        }
        Toggle("Show avatars", settings.showAvatars) { settings = settings.copy(showAvatars = it) }
        Button(onClick = { onSave(settings) }) { Text("Save") }
    }
}

/** The mosaic widget: its style and whether its tiles are rounded. */
@Composable
fun thirdModeForm(options: ItemMerger, onSave: (ItemMerger) -> Unit) {
    var settings by remember(options) { mutableStateOf(options) }
    Column {
        Text("Style")
        for (style in MosaicStyle.entries) {
            Choice(style.name.lowercase().replaceFirstChar { it.uppercase() }, settings.style == style) { settings = settings.copy(style = style) }
        }
        Toggle("Rounded corners", settings.rounded) { settings = settings.copy(rounded = it) }
        Button(onClick = { onSave(settings) }) { Text("Save") }
    }
}

/** The vault glance widget: the metric its relay row shows. */
@Composable
fun metricForm(metric: MetricKind, onSave: (MetricKind) -> Unit) {
    var chosen by remember(metric) { mutableStateOf(metric) }
    Column {
        Text("Metric")
        for (option in MetricKind.entries) {
            Choice(metricLabel(option), chosen == option) { chosen = option }
        }
        Button(onClick = { onSave(chosen) }) { Text("Save") }
    }
}

/** A metric's name on the form. */
private fun metricLabel(metric: MetricKind): String = when (metric) {
    MetricKind.STATUS -> "Relay status"
    MetricKind.MENTIONS -> "Mentions"
    MetricKind.DMS -> "Unread messages"
    MetricKind.STORED -> "Events stored"
    MetricKind.ZAPS_TODAY -> "Zaps today"
}
