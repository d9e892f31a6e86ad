@file:JvmName("StatusKt")
/*
 * Sharing a note: its thread's web link, by nevent (else note1, else the raw id), offered
 * through a plain-text share chooser.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge

/** The Filled.UploadFile icon, built once by its first user (the backup settings' Export notes card). */
@JvmField
var uploadFileIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

fun shareNote(context: Context, note: FeedNote) {
    val id = HavenBridge.encodeNevent(note.effectiveEventId, note.effectiveAuthor, note.displayKind)
        ?: HavenBridge.hexToNote1(note.effectiveEventId)
        ?: note.effectiveEventId
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "https://notes.example/thread/$id")
    context.startActivity(Intent.createChooser(intent, "Share Note"))
}

/** The end of a contact list's apply (DmFileLoader kind 1): the repository no longer shows it syncing. */
fun refreshStatus(repository: FeedRepository) {
    repository.syncing.value = false
}

/**
 * A status line (ComposeLambdaWrapper kind 4 restarts it, the flags first and the text last): the
 * text in [modifier], tappable, running [onClick].
 */
fun statusLine(changed: Int, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, text: String) {
    val content: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Text(
            text,
            clickable(modifier, true, null, null, onClick).padding(8.dp),
            style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}
