/*
 * The composers' draft pieces (the poll composer and ComposerScreens call them): the autosave of
 * the draft being written, the dialog that offers the saved drafts to continue, and the dialog
 * shown on leaving a composer with something written.
 *
 * No file held them; they are written from their callers in their plainest working form.
 */
@file:JvmName("DraftDialogs")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.ui.screens.ComposerDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** How long the text must rest before the draft is saved. */
const val DRAFT_AUTOSAVE_DELAY_MS = 1_500L

/**
 * Saves [draft] through [callbacks] once it has rested [DRAFT_AUTOSAVE_DELAY_MS] with something
 * written in it (ComposerDraft.isComplete); a newer draft restarts the wait. [scope] is the one the
 * save runs on (null: the host's own).
 */
@Composable
fun draftAutosave(callbacks: ComposerCallbacks, draft: ComposerDraft, scope: CoroutineScope?) {
    LaunchedEffect(draft) {
        delay(DRAFT_AUTOSAVE_DELAY_MS)
        if (draft.isComplete()) callbacks.saveDraft(draft, scope)
    }
}

/**
 * The saved drafts that [callbacks] offers from [store], each by its preview; picking one hands it
 * to [onRestore] and closes the dialog ([onDismiss]), as does "Cancel".
 */
@Composable
fun draftRestoreDialog(
    callbacks: ComposerCallbacks,
    store: ComposerDraftStore,
    onRestore: (ComposerDraft) -> Unit,
    onDismiss: () -> Unit,
) {
    val drafts = remember(callbacks, store) { callbacks.savedDrafts(store) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Drafts") },
        text = {
            if (drafts.isEmpty()) {
                Text("No saved drafts.")
            } else {
                Column {
                    drafts.forEach { draft ->
                        Text(
                            draft.preview().ifBlank { "(empty)" },
                            Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onRestore(draft)
                                    onDismiss()
                                }
                                .padding(vertical = 12.dp),
                        )
                    }
                }
            }
        },
    )
}

/**
 * Asked on leaving a composer with something written: save the [kind] ("poll", "article", ...)
 * as a draft ([onSave]; "Update draft" when [editingSaved]), discard it ([onDiscard]) or keep
 * writing ([onCancel]).
 */
@Composable
fun leaveDraftDialog(
    kind: String,
    editingSaved: Boolean,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    onCancel: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onClick = onSave) { Text(if (editingSaved) "Update draft" else "Save draft") } },
        dismissButton = { TextButton(onClick = onDiscard) { Text("Discard") } },
        title = { Text("Keep this $kind?") },
        text = { Text("You have an unfinished $kind. Save it as a draft to finish it later?") },
    )
}
