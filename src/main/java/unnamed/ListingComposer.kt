/*
 * The composer's Kotlin pieces, written plainly from their callers (no file held them):
 * ListingComposer, the market listing's form that ComposerScreens.ComposerContent hands a
 * "compose_mode/listing" route to (title, price in sats, description and photos; Post runs
 * ListingViewModel.publishListing for the posting account), and ComposerTopBarContent, the
 * composers' top bar (back, the kind's name, a spinner while posting and Post).
 */
@file:JvmName("ListingComposerKt")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.ListingDraft
import kotlinx.coroutines.launch

/**
 * The form's fields live in remembered local state, and the draft is rebuilt on every
 * recomposition, so Post always sends what is typed at that moment; the busy, status and error
 * lines come from the view model's flows.
 */
@Composable
fun ListingComposer(onBack: () -> Unit, viewModel: ListingViewModel) {
    val busy by viewModel.isPostingFlow.collectAsState()
    val status by viewModel.statusFlow.collectAsState()
    val error by viewModel.errorMessageFlow.collectAsState()
    var title by remember { mutableStateOf("") }
    var price by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var photos by remember { mutableStateOf(emptyList<Uri>()) }
    // Each pick is appended to the photos already chosen; an empty result, such as the picker
    // closed with nothing, leaves the list as it is, so the list only grows here.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { picked ->
        if (picked.isNotEmpty()) photos = photos + picked
    }
    // While a post runs, an empty handler swallows system back so the screen is not left
    // mid-upload; when not busy the handler is disabled and back behaves normally.
    BackHandler(enabled = busy) {}
    // Title and description are trimmed into the draft, but the price goes in exactly as typed,
    // and the draft's normalizedPrice decides whether it is usable.
    val draft = ListingDraft(title = title.trim(), description = description.trim(), price = price)
    // A blank title, a price whose normalizedPrice is null, or a post already running each keep
    // Post disabled; for example, "  " as the title disables it whatever the price.
    val canPost = title.isNotBlank() && draft.normalizedPrice != null && !busy
    Scaffold(
        topBar = {
            ComposerTopBarContent(PostKind2.LISTING.label, canPost, busy, onBack) {
                // The posting account's lock is taken at tap time, before the coroutine starts, so
                // the listing is bound to the account current when Post was pressed.
                val lock = SigningHelper.currentLock(viewModel.nostrService)
                viewModel.viewModelScope.launch {
                    // The block handed to publishListing tells the host's callbacks, when set, and
                    // then leaves the screen; it runs only when publishListing invokes it.
                    viewModel.publishListing(photos, draft, lock) {
                        viewModel.callbacks?.onPostSuccess()
                        onBack()
                    }
                }
            }
        },
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth(), label = { Text("Title") }, singleLine = true)
            OutlinedTextField(price, { price = it }, Modifier.fillMaxWidth(), label = { Text("Price (sats)") }, singleLine = true)
            OutlinedTextField(description, { description = it }, Modifier.fillMaxWidth(), label = { Text("Description") }, minLines = 3)
            // Picking is disabled while posting, so the photo list that was handed to
            // publishListing is not changed under it.
            OutlinedButton(onClick = { pick.launch("image/*") }, enabled = !busy) {
                Text(if (photos.isEmpty()) "Add photos" else "Photos: ${photos.size}")
            }
            status?.let { Text(it, Modifier.padding(top = 8.dp)) }
            // The error line is shown only when the flow holds a message, in red to set it apart
            // from the status line above.
            error?.let { Text(it, Modifier.padding(top = 8.dp), color = Color(0xFFD32F2F)) }
        }
    }
}

@Composable
fun ComposerTopBarContent(label: String, canPost: Boolean, busy: Boolean, onBack: () -> Unit, onPost: () -> Unit) {
    // The spinner appears beside Post only while busy, and Post's enabled state is the caller's
    // canPost; the back icon is never disabled here, unlike the system back handler in
    // ListingComposer.
    TopAppBar(
        title = { Text(label) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        },
        actions = {
            if (busy) CircularProgressIndicator(Modifier.size(20.dp))
            TextButton(onClick = onPost, enabled = canPost) { Text("Post") }
        },
    )
}
