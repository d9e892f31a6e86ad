/*
 * The relay settings' rows as the web-of-trust section (ScreenLambda kind 27) calls them: a
 * whole-number setting stepped within its IntRangeSpec, a setting chosen from a list of options,
 * and a muted hint line. Each row shows its title and, under it, its explanation (ExtraSettings).
 * No file held them; they are written from that caller, drawn as the other settings rows
 * (SettingsSections), in the app's colours.
 */
@file:JvmName("TextFieldHelper")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private fun color(packed: Long) = Color(packed.toULong())

/** The title and, when given, the explanation under it. */
@Composable
private fun SettingLabel(title: String, description: String?, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(title, color = color(AppColors.primaryText()), fontSize = 15.sp)
        if (description != null) {
            Text(description, color = color(AppColors.textMuted()), fontSize = 13.sp, lineHeight = 18.sp)
        }
    }
}

/**
 * A whole-number setting: [title], [description], and minus/plus buttons around [value] that step
 * it by the range's step within min..max; [onChange] gets the new value.
 */
@Composable
fun intSetting(
    title: String,
    value: Int,
    range: IntRangeSpec,
    description: String?,
    modifier: Modifier?,
    onChange: (Int) -> Unit,
) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingLabel(title, description, Modifier.weight(1f).padding(end = 12.dp))
        TextButton(
            onClick = { onChange((value - range.step).coerceIn(range.min, range.max)) },
            enabled = value > range.min,
        ) { Text("\u2212") }
        Text(
            value.toString(),
            modifier = Modifier.widthIn(min = 32.dp),
            color = color(AppColors.primaryText()),
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
        )
        TextButton(
            onClick = { onChange((value + range.step).coerceIn(range.min, range.max)) },
            enabled = value < range.max,
        ) { Text("+") }
    }
}

/**
 * A setting chosen from [options]: [title], [description] and the [selected] option. With
 * [expanded] every option is listed as a radio row; otherwise the selected one opens a menu of
 * the options. [onSelect] gets the chosen option.
 */
@Composable
fun choiceSetting(
    title: String,
    options: List<String>,
    selected: String,
    description: String?,
    expanded: Boolean = false,
    onSelect: (String) -> Unit,
) {
    if (expanded) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            SettingLabel(title, description, Modifier.fillMaxWidth())
            for (option in options) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = option == selected, onClick = { onSelect(option) })
                    Text(option, color = color(AppColors.primaryText()), fontSize = 15.sp)
                }
            }
        }
        return
    }
    var menuOpen by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        SettingLabel(title, description, Modifier.weight(1f).padding(end = 12.dp))
        Box {
            TextButton(onClick = { menuOpen = true }) { Text(selected) }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                for (option in options) {
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            menuOpen = false
                            onSelect(option)
                        },
                    )
                }
            }
        }
    }
}

/** A muted note under a settings section. */
@Composable
fun hint(text: String) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        color = color(AppColors.textMuted()),
        fontSize = 13.sp,
        lineHeight = 18.sp,
    )
}
