/*
 * The pieces of a vault media row (BatchWorker.MediaRow): MirrorControls, the row's mirror and
 * save actions with the target that mirroring sends to and whether an action is running;
 * MediaViewerState, the media viewer's state that the row hands to its menu; LinkSharer, which
 * offers a link to other apps through the system share sheet; AudioPlaceholder, the note icon
 * that stands in for an audio file's thumbnail; MediaWidget.RowMenu, the row's menu of actions.
 * No file held them; they are written from their caller.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Where a vault file is mirrored to: a device or server that may be out of reach. */
fun interface MirrorTarget {
    fun isAvailable(): Boolean
}

/**
 * A row's mirror and save actions. [target] is null when nothing is set up to mirror to; [busy]
 * is true while one of the actions runs.
 */
class MirrorControls(
    @JvmField val busy: Boolean,
    @JvmField val target: MirrorTarget?,
    @JvmField val onMirror: () -> Unit,
    @JvmField val onSave: () -> Unit
)

/** The media viewer's state, handed through the rows to their menus. */
class MediaViewerState

/** Offers a link to other apps through the system share sheet. */
class LinkSharer(private val context: Context) {
    fun share(link: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

object AudioPlaceholder {
    /** The note icon, [size] dp square, in the muted text colour. */
    @Composable
    fun Content(size: Float) {
        Icon(
            Icons.Filled.MusicNote,
            contentDescription = "Audio",
            modifier = Modifier.size(size.dp),
            tint = Color(AppColors.textMuted().toULong())
        )
    }
}

object MediaWidget {
    /**
     * The menu of one media row, open while [expanded]. Each entry closes the menu and then runs
     * its action: open, share the file, share its link, rename, move, mirror (a vault file with a
     * reachable target) or save to the vault (a file not yet there), and delete.
     */
    @Composable
    fun RowMenu(
        expanded: Boolean,
        entry: BlossomMediaItem,
        controls: MirrorControls,
        query: String,
        onOpen: (BlossomMediaItem) -> Unit,
        onMenuDismiss: () -> Unit,
        viewerState: MediaViewerState,
        sharer: LinkSharer,
        link: String,
        onDelete: () -> Unit,
        onRename: (BlossomMediaItem) -> Unit,
        note: String?,
        onShare: (BlossomMediaItem) -> Unit,
        onMove: (BlossomMediaItem) -> Unit
    ) {
        DropdownMenu(expanded = expanded, onDismissRequest = onMenuDismiss) {
            MenuEntry("Open", onMenuDismiss) { onOpen(entry) }
            MenuEntry("Share", onMenuDismiss) { onShare(entry) }
            MenuEntry("Share link", onMenuDismiss) { sharer.share(link) }
            MenuEntry("Rename", onMenuDismiss) { onRename(entry) }
            MenuEntry("Move", onMenuDismiss) { onMove(entry) }
            val target = controls.target
            if (entry.isLocal && target != null && target.isAvailable()) {
                MenuEntry("Mirror", onMenuDismiss, enabled = !controls.busy, action = controls.onMirror)
            } else if (!entry.isLocal) {
                MenuEntry("Save to vault", onMenuDismiss, enabled = !controls.busy, action = controls.onSave)
            }
            MenuEntry("Delete", onMenuDismiss, action = onDelete)
        }
    }

    @Composable
    private fun MenuEntry(label: String, onMenuDismiss: () -> Unit, enabled: Boolean = true, action: () -> Unit) {
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                onMenuDismiss()
                action()
            },
            enabled = enabled
        )
    }
}
