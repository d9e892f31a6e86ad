/*
 * The screen of the main screen's "media_library" route (the media servers screen's "Your files"
 * opens it): the account's files on its Blossom servers over the entry's FileManagerViewModel. No
 * file holds the screen that the view model backs; this is its plainest working form, written from
 * the view model's members: the list is refreshed when the screen opens and by Refresh, a spinner
 * shows while it loads, and each file has Save (handleFile) and Delete (deleteWithDefaults).
 * Mirrors opens the file's mirror card (MirrorListContent's media server card) over a
 * MediaCopyViewModel on the view model's BlossomService: each mirror in use and whether it holds
 * the file (BlossomService.mirrorFlags), checked when the card opens.
 */
@file:JvmName("FileManagerScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

@Composable
fun FileManagerScreen(viewModel: FileManagerViewModel, onClose: () -> Unit) {
    LaunchedEffect(viewModel) { viewModel.refresh("") }
    @Suppress("UNCHECKED_CAST")
    val files = (viewModel.allFilesFlow as StateFlow<Map<Any?, Any?>>).collectAsState()
    val loading = (viewModel.loadingFlow as StateFlow<Boolean>).collectAsState()
    ScreenWithBack("Your files", onClose) { padding ->
        Column(Modifier.padding(padding)) {
            TextButton(onClick = { viewModel.refresh(viewModel.currentQuery ?: "") }) { Text("Refresh") }
            if (loading.value) {
                CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
            } else if (files.value.isEmpty()) {
                Text("No files on your media servers", Modifier.padding(16.dp))
            }
            val opened = remember { mutableStateOf<String?>(null) }
            opened.value?.let { hash -> MirrorCard(viewModel, hash) }
            LazyColumn {
                items(files.value.keys.map { it as String }) { hash ->
                    val item = BlossomMediaItem(hash, blobUrl(viewModel, hash), null, null, null, null, null, false, null, null)
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(hash.take(16) + "…", Modifier.weight(1f))
                        TextButton(onClick = { opened.value = hash }) { Text("Mirrors") }
                        TextButton(onClick = { viewModel.handleFile(item) }) { Text("Save") }
                        TextButton(onClick = { FileManagerViewModel.deleteWithDefaults(viewModel, item, null, 4) }) { Text("Delete") }
                    }
                }
            }
        }
    }
}

/** The media server card of [hash]: its mirrors and whether each holds it, checked when it opens. */
@Composable
private fun MirrorCard(viewModel: FileManagerViewModel, hash: String) {
    val copier = remember(viewModel) { MediaCopyViewModel(viewModel.settings) }
    val scope = rememberCoroutineScope()
    val loading = remember(hash) { mutableStateOf(true) }
    val availability = remember(hash) { mutableStateOf<Map<String, Boolean>>(emptyMap()) }
    val copying = remember(hash) { mutableStateOf(false) }
    val message = remember(hash) { mutableStateOf<String?>(null) }
    val results = remember(hash) { mutableStateOf<Map<String, Any?>>(emptyMap()) }
    LaunchedEffect(hash) {
        availability.value = viewModel.settings.mirrorFlags(hash, true)
        loading.value = false
    }
    val mirrorCount = viewModel.settings.relayEnv.configFlow.value.activeBlossomMirrors.size
    Column {
        MirrorListContent(hash, loading.value, mirrorCount, availability.value, copier, copying, message, scope, results)
            .invoke(this, currentComposer, 0)
    }
}

/** The file's address on the first of the account's Blossom mirrors. */
private fun blobUrl(viewModel: FileManagerViewModel, hash: String): String =
    viewModel.settings.relayEnv.configFlow.value.activeBlossomMirrors.firstOrNull().orEmpty().trimEnd('/') + "/" + hash
