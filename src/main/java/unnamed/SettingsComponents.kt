/*
 * Two pieces of the mesh pairing settings (SettingsContent kind 7): the hint line under the pair
 * button ("Two scans: one shows a code, ...") and the collapsible "Advanced" section below the
 * status panel, a header row that opens and closes the content handed to it (closed at first,
 * its state kept across recompositions). They are drawn as the other settings rows are
 * (SettingsSections: muted 13 sp hints, 15 sp titles). No file held them; they are written from
 * that caller, in the app's colours (AppColors).
 */
@file:JvmName("SettingsComponents")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A hint line in [color] (muted by default). */
@Composable
fun hintText(text: String, color: Long = AppColors.textMuted()) {
    Text(
        text,
        modifier = Modifier.padding(vertical = 8.dp),
        color = Color(color.toULong()),
        fontSize = 13.sp,
        lineHeight = 18.sp,
    )
}

/** A section titled [title] whose [content] shows only while it is open; a tap on the title toggles it. */
@Composable
fun collapsibleSection(title: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    var open by rememberSaveable { mutableStateOf(false) }
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(role = Role.Button) { open = !open }
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(title, color = Color(AppColors.primaryText().toULong()), fontSize = 15.sp)
            Icon(
                if (open) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = if (open) "Close $title" else "Open $title",
                tint = Color(AppColors.textMuted().toULong()),
            )
        }
        if (open) {
            content()
        }
    }
}
