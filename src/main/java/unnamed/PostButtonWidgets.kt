/*
 * The post buttons' editor that FeedSettingsContent calls. No file held it; it is written plainly
 * from that caller and HavenConfig.postButtons (the layout as one string, empty for the default
 * row): the layout's text, each edit handed on whole.
 */
@file:JvmName("PostButtonWidgets")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The post buttons' layout string; empty stands for the default row. */
@Composable
fun PostButtonsEditor(buttons: String, onChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionHeader("Post Buttons")
        OutlinedTextField(
            value = buttons,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { Text("Default") },
        )
    }
}
