/*
 * One saved draft's row in the drafts list (ComposerItemRenderer kind 0): its cover when the file
 * is there, its title (or the start of its text) and when it was last changed; a tap opens it
 * ([onClick]) and the bin deletes it ([onDelete]).
 */
@file:JvmName("f2b")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jaldafen.ui.screens.ComposerDraft
import java.io.File
import java.text.DateFormat
import java.util.Date

/** The saved draft row; see the file comment. */
@Composable
fun i(draft: ComposerDraft, media: File?, onClick: () -> Unit, onDelete: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (media != null) {
            AsyncImage(model = media, contentDescription = null, modifier = Modifier.size(48.dp), contentScale = ContentScale.Crop)
        }
        Column(Modifier.weight(1f)) {
            val title = draft.title?.takeIf { it.isNotBlank() } ?: draft.body?.takeIf { it.isNotBlank() } ?: "Empty draft"
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(draft.updatedAt)),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "Delete draft") }
    }
}
