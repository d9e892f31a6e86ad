/*
 * The screen of the main screen's "compose?replyTo=…&quoteTo=…&draftId=…&text=…" route
 * (ComposeNote.build: the compose button of NavigationAction, the deep links' replies, quotes and
 * shared text). No file holds the note composer's screen itself (its body, FeedScreen, waits for
 * some 25 names that no file holds); this is its plainest working form over the entry's
 * NoteComposerViewModel: the reply or quote it answers, the text field, the error, and Post, which
 * runs PublishNoteAction under the posting account's lock and leaves the screen once it went out.
 */
@file:JvmName("NoteComposeScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Post: publishes the composed text under the lock taken now; [onDone] runs once it went out. */
fun NoteComposerViewModel.post(onDone: () -> Unit) {
    if (busyState.value) return
    val lock = SigningHelper.currentLock(accountSession)
    val text = textState.value
    viewModelScope.launch { PublishNoteAction(this@post, lock, null, onDone, text).run() }
}

@Composable
fun NoteComposeScreen(model: NoteComposerViewModel, onClose: () -> Unit) {
    val text by model.textState.collectAsState()
    val busy by model.busyState.collectAsState()
    val error by model.errorMessageState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onClose) { Text("Cancel") }
            Button(onClick = { model.post(onClose) }, enabled = !busy && text.isNotBlank()) {
                Text(if (busy) "Posting…" else "Post")
            }
        }
        when {
            model.replyToId != null -> Text("Replying", style = MaterialTheme.typography.labelMedium)
            model.quoteToId != null -> Text("Quoting", style = MaterialTheme.typography.labelMedium)
        }
        OutlinedTextField(
            value = text,
            onValueChange = { model.onTextChanged(it.length, it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("What's on your mind?") },
            minLines = 5,
            enabled = !busy,
        )
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
