/*
 * The video composer's clip picker that PostEditorContent calls on PaddingFactory (a merged class
 * whose other members are foundation's PaddingKt, pointed at the library where they are called;
 * only this member is written, from its caller, in its plainest form): pick a video ([onPick] with
 * its Uri), the picked clip's file name, a spinner while it loads.
 */
@file:JvmName("PaddingFactory")

package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun mediaPicker(media: Media?, loading: Boolean, onPick: (Uri) -> Unit) {
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onPick(uri) }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { pick.launch("video/*") }, enabled = !loading) {
            Text(if (media == null) "Pick a video" else "Pick another video")
        }
        if (loading) CircularProgressIndicator(Modifier.size(20.dp))
        if (media != null) Text(media.file.name)
    }
}
