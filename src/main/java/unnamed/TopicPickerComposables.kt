/*
 * The onboarding topic picker's pieces (TopicPickerLambda's picker body): its title and subtitle,
 * the grid of topic chips and the continue button. Each draws what it is handed: the chips mark the
 * topics in the selection, a tap adds or removes its topic there and reports the change (onChange),
 * and the button shows the caller's label ("Show posts (2)") and is enabled as the caller says.
 * Colours come in packed, as Java hands them; 0 keeps the default.
 */
@file:JvmName("TopicPickerComposables")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private fun colorOr(packed: Long, fallback: Color): Color = if (packed == 0L) fallback else Color(packed.toULong())

/** The step's heading, in [color] (the title colour when 0), centred when [centered]. */
@Composable
fun Title(text: String, color: Long = 0L, centered: Boolean = false) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        color = colorOr(color, VaultColors.titleColor()),
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start,
    )
}

/** The line under the heading, in the muted colour. */
@Composable
fun Subtitle(text: String) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp),
        color = VaultColors.hintColor(),
        fontSize = 15.sp,
    )
}

/** One chip a topic, marked while it is in [selected]; a tap toggles it there and calls [onChange]. */
@Composable
fun TopicGrid(topics: List<String>, selected: SnapshotStateList<String>, onChange: () -> Unit = {}) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (topic in topics) {
            val isSelected = topic in selected
            FilterChip(
                selected = isSelected,
                onClick = {
                    if (isSelected) selected.remove(topic) else selected.add(topic)
                    onChange()
                },
                label = { Text(topic) },
            )
        }
    }
}

/** The step's button: [text] on the accent colour (or [containerColor]/[contentColor] when given). */
@Composable
fun ContinueButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorOr(containerColor, SetupAccent),
            contentColor = colorOr(contentColor, Color.White),
        ),
    ) {
        Text(text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}
