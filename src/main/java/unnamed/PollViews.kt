/*
 * A poll's option row (PollOptionRow restarts it): the option's label with a radio button for a
 * single-choice poll or a checkbox for a multiple-choice one, tapped to pick it while enabled, and,
 * once results show, its share of the votes as a percentage and a bar. pollCard, the whole poll card
 * (PollItemContent kind 1 restarts it), is written plainly as the poll's body (PollRenderer.renderPoll:
 * its answers tallied) on a card, [selected] its highlight; [index] and [enabled] are not read.
 */
@file:JvmName("PollViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.NIP88Poll
import kotlin.math.roundToInt

@Composable
fun OptionRow(
    option: NIP88Poll.Option,
    pollType: NIP88Poll.PollType,
    isSelected: Boolean,
    progress: Double,
    index: Int,
    enabled: Boolean,
    showResults: Boolean,
    timestamp: Long,
    onClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (pollType == NIP88Poll.PollType.MULTIPLE) {
                Checkbox(checked = isSelected, onCheckedChange = null, enabled = enabled)
            } else {
                RadioButton(selected = isSelected, onClick = null, enabled = enabled)
            }
            Text(option.label, Modifier.weight(1f).padding(start = 8.dp), color = Color(AppColors.primaryText().toULong()))
            if (showResults) {
                Text("${(progress * 100).roundToInt()}%", color = Color(AppColors.secondaryText().toULong()))
            }
        }
        if (showResults) {
            LinearProgressIndicator(
                progress = { progress.toFloat() },
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                color = Color(AppColors.ACCENT.toULong()),
            )
        }
    }
}

@Composable
fun pollCard(index: Int, poll: NIP88Poll.Poll, selected: Boolean, enabled: Boolean) {
    androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.padding(12.dp)) { renderPoll(poll, selected, null, null, null) }
    }
}
