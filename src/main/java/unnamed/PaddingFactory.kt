/*
 * The video composer's clip picker that PostEditorContent calls on PaddingFactory (a merged class
 * whose other members are foundation's PaddingKt, pointed at the library where they are called;
 * only this member is written, from its caller, in its plainest form): pick a video ([onPick] with
 * its Uri), the picked clip's file name, a spinner while it loads. Also here: the feed menu's mode
 * menu, feedModeMenu, and a relay's actions section, section.
 */
@file:JvmName("PaddingFactory")

package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedMode

@Composable
fun mediaPicker(media: Media?, loading: Boolean, onPick: (Uri) -> Unit) {
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onPick(uri) }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { pick.launch("video/*") }, enabled = !loading) {
            Text(if (media == null) "Pick a video" else "Pick another video")
        }
        if (loading) CircularProgressIndicator(Modifier.size(20.dp))
        if (media != null) Text(media.file.name)
    }
}

/**
 * The feed menu's mode menu (FeedFilterComponents.FeedMenuContent): while [expanded], the menu's
 * rows as ScreenContentLambda9 kind 3 draws them: one item per mode of [modes] (the menu settings'
 * modes, in their order, [current] checked), then Dashboard ([onEdit]) and Edit Feeds ([reset]);
 * each row closes the menu through [onDismiss], a mode's hands it to [onSelect].
 */
@Composable
fun feedModeMenu(
    expanded: Boolean,
    onDismiss: () -> Any?,
    modes: List<*>,
    current: FeedMode,
    onSelect: (Any?) -> Any?,
    onEdit: () -> Any?,
    reset: StateResetAction?,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = { onDismiss() }) {
        val rows = ScreenContentLambda9(onDismiss, modes, onEdit, reset, current, onSelect, 3.toByte())
        rows.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * A relay's actions section (RelayDetailsLambda 0): the "Relay" title over two buttons, "Relay
 * details" ([onClick]) and "Raw logs" (the relay's raw logs route handed to [callback], as
 * SettingAction 3 does).
 */
@Composable
fun section(callback: (Any?) -> Any?, onClick: () -> Any?) {
    Column {
        Text("Relay")
        TextButton(onClick = { onClick() }) { Text("Relay details") }
        TextButton(onClick = { callback(SettingAction.RAW_LOGS) }) { Text("Raw logs") }
    }
}
