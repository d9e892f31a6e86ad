/*
 * The sections of the relay lists' save dialog (RelayListsDialog): the dialog's title word and one
 * list's section (its title, what it is for, its relays and a warning when the save leaves it in a
 * bad state).
 *
 * No file held them; they are written from their caller in their plainest working form.
 */
@file:JvmName("RelayListSections")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** What the dialog asks to save, by the number of lists that the save changes: "1 relay list", "2 relay lists". */
fun titleFor(count: Int): String = if (count == 1) "1 relay list" else "$count relay lists"

/**
 * One list of the dialog: its [title] and [description], then its relays, drawn in [color]
 * (packed) when the list is [published]; "None" when it has none; [warning], if any, below them.
 */
@Composable
fun section(title: String, description: String, relays: List<*>, color: Long, published: Boolean, warning: String? = null) {
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Text(title, color = Color(AppColors.primaryText().toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Text(description, color = Color(AppColors.textMuted().toULong()), fontSize = 12.sp)
        if (relays.isEmpty()) {
            Text("None", modifier = Modifier.padding(top = 4.dp), color = Color(AppColors.textMuted().toULong()), fontSize = 13.sp)
        }
        val relayColor = if (published) color else AppColors.primaryText()
        for (relay in relays) {
            Text(relay.toString(), modifier = Modifier.padding(top = 4.dp), color = Color(relayColor.toULong()), fontSize = 13.sp)
        }
        if (warning != null) {
            Text(warning, modifier = Modifier.padding(top = 4.dp), color = Color(AppColors.ERROR.toULong()), fontSize = 12.sp)
        }
    }
}
