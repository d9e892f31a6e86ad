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
 * Eleventh session: the body is now the code's own, FeedScreen (a Scaffold content lambda), under
 * this top bar (which keeps the Replying/Quoting line); the plain field and error it replaced are
 * drawn by FeedScreen. The screen starts the emoji library's relay load (BackgroundTaskLambda 4),
 * whose library the emoji suggestions read.
 */
@file:JvmName("NoteComposeScreenKt")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Scaffold
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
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
import androidx.compose.runtime.LaunchedEffect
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
    val keyboard = LocalSoftwareKeyboardController.current
    // The account's emoji library from its relays (kind 10030 and its sets), once the composer opens.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(model, block = BackgroundTaskLambda(model, null, 4) as suspend CoroutineScope.() -> Unit)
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
    // The body is FeedScreen, the code's Scaffold content over this model (its states the model's
    // flows; no account row data or tags are at hand here, so those start empty: a reading).
    val field = remember { mutableStateOf<Any?>(TextFieldValue(model.textState.value)) }
    val images = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { model.addAttachments(it, null) }
    val videos = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { model.addAttachments(it, null) }
    val gifOpen = remember { mutableStateOf(false) }
    val emojiOpen = remember { mutableStateOf(false) }
    val body = FeedScreen(
        false, model, posting, field,
        followed(model.replyNoteFlow as StateFlow<Any?>), followed(model.replyAuthorFlow as StateFlow<Any?>),
        followed(model.replyAvatarFlow as StateFlow<Any?>), followed(model.replyPreviewFlow as StateFlow<Any?>),
        remember { mutableStateOf(false) }, remember { mutableStateOf<Any?>(null) }, remember { mutableStateOf(false) },
        AppColors(), focusRequester,
        followed(model.quotedNoteFlow as StateFlow<Any?>), followed(model.quotedProfileFlow as StateFlow<Any?>), {},
        followed(model.mentionResultsFlow as StateFlow<Any?>), followed(model.emojiSuggestions as StateFlow<Any?>),
        attachments, followed(model.draftState as StateFlow<Any?>), remember { mutableStateOf<Any?>(null) },
        remember { mutableStateOf<Any?>(emptyList<String>()) }, followed(model.statusFlow as StateFlow<Any?>), uploading,
        followed(model.errorMessageFlow as StateFlow<Any?>), images, videos, keyboard, gifOpen, gifOpen, emojiOpen, emojiOpen,
    )
    Scaffold(
        topBar = {
            Column(Modifier.fillMaxWidth().padding(8.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(onClick = onClose) { Text("Cancel") }
                    Row { buttons.invoke(this, currentComposer, 0) }
                }
                when {
                    model.replyToId != null -> Text("Replying", style = MaterialTheme.typography.labelMedium)
                    model.quoteToId != null -> Text("Quoting", style = MaterialTheme.typography.labelMedium)
                }
            }
        },
    ) { padding -> body.invoke(padding, currentComposer, 0) }
}
