/*
 * The screen of the main screen's "compose?replyTo=…&quoteTo=…&draftId=…&text=…" route
 * (ComposeNote.build: the compose button of NavigationAction, the deep links' replies, quotes and
 * shared text). No file holds the note composer's screen itself (its body, FeedScreen, waits for
 * some 25 names that no file holds); this is its plainest working form over the entry's
 * NoteComposerViewModel: the reply or quote it answers, the text field, the error, and the code's
 * post button row (ComposeScreenLambda3 kind 2: the attachments count, the Edit/Preview switch, and
 * Post, DispatchingLambda 24, which saves the draft and runs PublishNoteAction under the posting
 * account's lock in PostNoteTask; the screen is left once the note went out). The preview shows the
 * text as it stands; this screen has no attachment sheet yet, so the attachments button opens nothing.
 */
@file:JvmName("NoteComposeScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NoteComposeScreen(model: NoteComposerViewModel, onClose: () -> Unit) {
    val text by model.textState.collectAsState()
    val busy by model.busyState.collectAsState()
    val error by model.errorMessageState.collectAsState()
    val keyboard = LocalSoftwareKeyboardController.current
    val previewVisible = remember { mutableStateOf(false) }
    val otherPanel = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val noteText = followed(model.textState)
    val attachments = followed(model.attachmentsState)
    val posting = followed(model.busyState)
    val uploading = followed(model.sendingState)
    val buttons = ComposeScreenLambda3(
        model, AppColors(), {}, keyboard, onClose, attachments, previewVisible, otherPanel, focusRequester,
        noteText, attachments, posting, uploading,
    )
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onClose) { Text("Cancel") }
            Row { buttons.invoke(this, currentComposer, 0) }
        }
        when {
            model.replyToId != null -> Text("Replying", style = MaterialTheme.typography.labelMedium)
            model.quoteToId != null -> Text("Quoting", style = MaterialTheme.typography.labelMedium)
        }
        if (previewVisible.value) {
            Text(text, modifier = Modifier.fillMaxWidth())
        } else {
            OutlinedTextField(
                value = text,
                onValueChange = { model.onTextChanged(it.length, it) },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                placeholder = { Text("What's on your mind?") },
                minLines = 5,
                enabled = !busy,
            )
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
