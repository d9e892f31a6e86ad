/*
 * The live stream chat's controls, called by LiveStreamScreen. No file held them; each is written
 * from that call in its plainest form (readings):
 * - countToggle: the chat's message count ("1 message", "3 messages") as a button that expands or
 *   folds the chat.
 * - composerToolbar: the reply bar's attachments. A photo or video is picked from the device (the
 *   focus is cleared first) and handed to onPick, or to onUpload with its MIME type; a GIF is found
 *   through the GIF picker's panel (GifPickerContent kind 0, searching through MediaUploadLoader)
 *   and its URL put into the reply, saved to Blossom through onGif when saveGifs is on (the
 *   panel's switch shows saveGifs and calls onSaveGifs); the account's Blossom
 *   media (loadMedia, the view model's loadBlossomMedia) can be put into the reply as well.
 *   Everything is disabled while canSend is false.
 */
@file:JvmName("ChatControls")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Composable
fun countToggle(
    count: Int,
    expanded: Boolean,
    accent: Long,
    onToggle: () -> Any?,
    modifier: Modifier? = null,
    singular: String,
    plural: String,
) {
    TextButton(onClick = { onToggle() }, modifier = modifier ?: Modifier) {
        Text("$count ${if (count == 1) singular else plural}" + if (expanded) " ▲" else " ▼", color = Color(accent.toULong()))
    }
}

@Composable
fun composerToolbar(
    canSend: Boolean,
    onAttach: () -> Any?,
    onTextChange: (Any?) -> Any?,
    onPick: (Any?) -> Any?,
    onUpload: (Any?, Any?) -> Any?,
    saveGifs: Boolean,
    onSaveGifs: (Any?) -> Any?,
    onGif: (Any?) -> Any?,
    loadMedia: (Any?) -> Any?,
) {
    val context = LocalContext.current
    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onPick(uri) }
    val pickVideo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onUpload(uri, context.contentResolver.getType(uri))
    }
    var gifOpen by remember { mutableStateOf(false) }
    var libraryOpen by remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onAttach(); pickPhoto.launch("image/*") }, enabled = canSend) { Icon(Icons.Filled.Image, "Attach a photo") }
        IconButton(onClick = { onAttach(); pickVideo.launch("video/*") }, enabled = canSend) { Icon(Icons.Filled.Videocam, "Attach a video") }
        TextButton(onClick = { onAttach(); gifOpen = true }, enabled = canSend) { Text("GIF") }
        IconButton(onClick = { onAttach(); libraryOpen = true }, enabled = canSend) { Icon(Icons.Filled.PhotoLibrary, "Your media") }
    }
    if (gifOpen) {
        GifSearchDialog(saveGifs, onSaveGifs, onDismiss = { gifOpen = false }) { url ->
            gifOpen = false
            onTextChange(url)
            if (saveGifs) onGif(url)
        }
    }
    if (libraryOpen) {
        var links by remember { mutableStateOf<List<*>?>(null) }
        LaunchedEffect(Unit) {
            links = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> loadMedia(continuation) } as List<*>
        }
        AlertDialog(
            onDismissRequest = { libraryOpen = false },
            confirmButton = { TextButton(onClick = { libraryOpen = false }) { Text("Close") } },
            title = { Text("Your media") },
            text = {
                Column(Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState())) {
                    val shown = links
                    if (shown == null) Text("Loading…") else if (shown.isEmpty()) Text("No media on this device yet.")
                    shown?.forEach { link ->
                        Text(link.toString(), Modifier.clickable { libraryOpen = false; onTextChange(link) }.padding(vertical = 8.dp))
                    }
                }
            },
        )
    }
}

/**
 * The GIF search: the code's GIF picker panel (GifPickerContent kind 0: the search field, whose
 * keyboard search runs it, the attribution link, the save-to-Blossom switch, the status and the
 * result grid) over its states; a tapped GIF goes to [onChosen] with its address.
 */
@Composable
private fun GifSearchDialog(saveGifs: Boolean, onSaveGifs: (Any?) -> Any?, onDismiss: () -> Unit, onChosen: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val query = remember { mutableStateOf("") }
    val items = remember { mutableStateOf<List<GifItem>>(emptyList()) }
    val page = remember { mutableStateOf(1) }
    val lastQuery = remember { mutableStateOf("") }
    val endReached = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val picked: (Any?) -> Unit = { gif -> onChosen((gif as GifItem).url) }
    val panel = GifPickerContent(scope, picked, query, loading, page, error, items, lastQuery, endReached, context, saveGifs, onSaveGifs)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        text = { panel.invoke(Unit, currentComposer, 0) },
    )
}
