/*
 * The composer editor's pieces that PostEditorContent calls on AwaitAll (a merged class; only these
 * members are written, from their caller, in their plainest form): the action row above the form
 * (its "Drafts" button opens the saved drafts), the cover picker (pick an image, or remove it) and
 * a picked file's row (SwitchedLambda 23); and the composer sheet of a saved draft that
 * ComposeLambdaWrapper kind 0 restarts (its title, summary and cover file, "Open" marks it opened,
 * "Discard" drops it).
 */
@file:JvmName("AwaitAll")

package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import com.jaldafen.ui.screens.ComposerDraft
import java.io.File
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The composer's actions for the host's drafts: "Drafts" runs [onOpenDrafts]. */
@Composable
fun composerActions(callbacks: ComposerCallbacks, onOpenDrafts: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onOpenDrafts) { Text("Drafts") }
    }
}

/** The cover image: "Add cover image" picks one ([onPick] with its Uri); "Remove cover" gives null. */
@Composable
fun coverPicker(cover: Uri?, onPick: (Uri?) -> Unit) {
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onPick(uri) }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { pick.launch("image/*") }) { Text(if (cover == null) "Add cover image" else "Change cover image") }
        if (cover != null) TextButton(onClick = { onPick(null) }) { Text("Remove cover") }
    }
}

/** A picked file: its [uri] on one line, and "Add" hands its text to [appendLine]. */
@Composable
fun uriRow(uri: Uri, appendLine: (String) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(uri.toString(), Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        TextButton(onClick = { appendLine(uri.toString()) }) { Text("Add") }
    }
}

/** A saved draft's sheet: its title (or "Untitled draft"), summary and cover file; "Open" and "Discard". */
@Composable
fun composerSheet(callbacks: ComposerCallbacks, draft: ComposerDraft, cover: File?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(draft.title?.takeIf { it.isNotBlank() } ?: "Untitled draft")
        if (!draft.summary.isNullOrBlank()) Text(draft.summary, maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (cover != null) Text(cover.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { callbacks.markOpened(draft) }) { Text("Open") }
            TextButton(onClick = { callbacks.discardDraft() }) { Text("Discard") }
        }
    }
}

/** The empty content of a text button (PostActionContent 2): it draws nothing. */
@JvmField
val EMPTY: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {}
