/*
 * The poll composer's pieces (PollComposerKt.PollComposer lays them out through HeaderContent,
 * BodyContent and PollSheetContent): the top bar's back and post buttons, the options' saved state,
 * and the form that edits the question, the options, the choice type and the closing time.
 *
 * No file held them; they are written from their callers in their plainest working form.
 */
@file:JvmName("PollComposerParts")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.PollDraft
import com.jaldafen.ui.screens.ComposerDraft
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

/** The poll's options, two empty ones at first, kept across configuration changes as an ArrayList. */
@Composable
fun rememberPollOptions(): MutableState<List<String>> =
    rememberSaveable(stateSaver = Saver<List<String>, ArrayList<String>>({ ArrayList(it) }, { it })) {
        mutableStateOf(listOf("", ""))
    }

/**
 * The top bar's back button: leaves at once when nothing is written, else asks through the leave
 * dialog ([showDialog]); PollSubmitAction 0 decides. Disabled while the poll is [posting].
 */
@Composable
fun pollBackButton(
    host: ComposerCallbacks?,
    onClose: () -> Unit,
    draft: ComposerDraft,
    showDialog: MutableState<Boolean>,
    posting: State<Boolean>,
) {
    IconButton(onClick = { PollSubmitAction(host, onClose, draft, showDialog, 0.toByte()).invoke() }, enabled = !posting.value) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
    }
}

/**
 * The top bar's "Post" button: enabled while [poll] can be published at [now] and nothing is
 * [posting]; publishes it (PollPublisher, kind 1068) for the current posting account, with the
 * account's write relays as the poll's relay hints, and closes the composer once it is sent.
 */
@Composable
fun pollPostButton(poll: PollDraft, now: Long, viewModel: ListingViewModel, onClose: () -> Unit, posting: State<Boolean>) {
    TextButton(
        onClick = {
            val service = viewModel.nostrService
            val relays = service.appState.configFlow.value.writeRelays
            val lock = Accounts.postingLock(service)
            viewModel.viewModelScope.launch { PollPublisher(viewModel, poll, relays, lock, onClose).publish() }
        },
        enabled = poll.isComplete(now) && !posting.value,
    ) {
        Text("Post")
    }
}

/**
 * The poll's form under the top bar: the question, the options (two to ten, each removable past
 * two), single or multiple choice, when the poll closes (a fixed span, never, or a picked date,
 * [customEnd] in epoch seconds), the drafts button when a host keeps drafts ([showDrafts]),
 * [validationError] once the form was [touched], the last post's [error], and a progress bar while
 * [posting].
 */
@Composable
fun pollForm(
    padding: PaddingValues,
    callbacks: ComposerCallbacks?,
    question: MutableState<String>,
    options: MutableState<List<String>>,
    customEnd: MutableState<Long>,
    context: Context,
    validationError: String?,
    showDrafts: MutableState<Boolean>,
    posting: State<Boolean>,
    multiple: MutableState<Boolean>,
    touched: MutableState<Boolean>,
    closeOption: MutableState<PollCloseOption>,
    error: State<String?>,
) {
    Column(
        Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (posting.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        OutlinedTextField(
            question.value,
            { question.value = it; touched.value = true },
            Modifier.fillMaxWidth(),
            label = { Text("Question") },
        )
        options.value.forEachIndexed { index, option ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    option,
                    { text -> options.value = options.value.toMutableList().also { it[index] = text }; touched.value = true },
                    Modifier.weight(1f),
                    label = { Text("Option ${index + 1}") },
                    singleLine = true,
                )
                if (options.value.size > PollDraft.MIN_OPTIONS) {
                    IconButton(onClick = { options.value = options.value.toMutableList().also { it.removeAt(index) } }) {
                        Icon(Icons.Filled.Close, "Remove option")
                    }
                }
            }
        }
        if (options.value.size < PollDraft.MAX_OPTIONS) {
            TextButton(onClick = { options.value = options.value + "" }) { Text("Add option") }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Allow several choices", Modifier.weight(1f))
            Switch(multiple.value, { multiple.value = it })
        }
        Text("Closes")
        PollCloseOption.entries.forEach { option ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(closeOption.value == option, { closeOption.value = option })
                Text(option.label)
            }
        }
        if (closeOption.value == PollCloseOption.CUSTOM) {
            TextButton(onClick = { PollComposerKt.showDatePicker(context, customEnd) }) {
                Text(DateFormat.getDateTimeInstance().format(Date(customEnd.value * 1000)))
            }
        }
        if (callbacks != null) {
            TextButton(onClick = { showDrafts.value = true }) { Text("Drafts") }
        }
        if (touched.value && validationError != null) Text(validationError, color = Color(0xFFD32F2F))
        error.value?.let { Text(it, color = Color(0xFFD32F2F)) }
    }
}
