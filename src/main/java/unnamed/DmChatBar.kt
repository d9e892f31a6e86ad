/*
 * The direct-message chat's bottom controls (ScreenContentLambda9 2, under the chat's error line):
 * the protocol switch (on while messages go out as the old NIP-04 instead of NIP-17 gift wraps,
 * LazyListRef.toggleProtocol) and the composer bar: a back arrow (the navigator's back), the
 * attached image with its clear mark when there is one, a paste button that attaches the
 * clipboard's image (or reports that it holds none), the message field (LazyListRef.messageInput)
 * and the send button, which is off while a send runs.
 */
@file:JvmName("DmChatBar")

package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** The NIP-04 switch: [nip04] is its state, and a tap runs [onToggle]. */
@Composable
fun ProtocolSwitch(nip04: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text("Send as NIP-04")
        Switch(checked = nip04, onCheckedChange = { onToggle() })
    }
}

/**
 * The composer bar. The paste button hands the clipboard's image to [onAttach], or runs
 * [onNoPhoto] when the clipboard holds no image; [onClearImage] drops [attachedImage].
 */
@Composable
fun ComposerBar(
    messageInput: TextFieldState,
    sending: Boolean,
    attachedImage: Uri?,
    onAttach: (Uri) -> Unit,
    onNoPhoto: () -> Unit,
    onSend: () -> Unit,
    onBack: () -> Unit,
    onClearImage: () -> Unit,
) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        if (attachedImage != null) {
            Box {
                AsyncImage(
                    model = attachedImage,
                    contentDescription = "Attached image",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(72.dp),
                )
                IconButton(onClick = onClearImage, modifier = Modifier.align(Alignment.TopEnd).size(24.dp)) {
                    Icon(Icons.Filled.Close, contentDescription = "Remove image")
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            IconButton(onClick = {
                val image = clipboardImage(context)
                if (image != null) onAttach(image) else onNoPhoto()
            }, enabled = !sending) {
                Icon(Icons.Filled.ContentPaste, contentDescription = "Paste image")
            }
            OutlinedTextField(
                state = messageInput,
                modifier = Modifier.weight(1f),
                placeholder = { Text("Message") },
            )
            IconButton(onClick = onSend, enabled = !sending) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send")
            }
        }
    }
}

/** The image on the clipboard (the first item's URI when the clip is an image), or null. */
private fun clipboardImage(context: Context): Uri? {
    val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return null
    val description = clipboard.primaryClipDescription ?: return null
    if (!description.hasMimeType("image/*")) return null
    val clip = clipboard.primaryClip ?: return null
    return if (clip.itemCount > 0) clip.getItemAt(0).uri else null
}
