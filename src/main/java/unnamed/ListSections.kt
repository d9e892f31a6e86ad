/*
 * ListSections.entryList, a titled list of entries that SwitchedComposable's kind 1 restarts. No
 * file shows its body; written plainly from its restart lambda's arguments (a reading): the
 * title, then each entry as a line, marked with a check when the second list holds it, dimmed
 * when not [enabled].
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ListSections {
    @JvmStatic
    @Composable
    fun entryList(entries: List<*>, checked: List<*>, enabled: Boolean, title: String, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).alpha(if (enabled) 1f else 0.5f)) {
            Text(title, color = Color(AppColors.secondaryText().toULong()), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            for (entry in entries) {
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(entry.toString(), Modifier.weight(1f), color = Color(AppColors.primaryText().toULong()))
                    if (entry in checked) Icon(Icons.Filled.Check, "Selected", tint = Color(AppColors.ACCENT.toULong()))
                }
            }
        }
    }
}
