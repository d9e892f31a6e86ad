/*
 * The copy and open rows of a profile's contact details (ProfileKeyActions through
 * ComposeUtils3.actionLink and resetCopiedEffect): an icon in its tint, then the text, the whole
 * row a tap target; after a copy the row shows its "copied" look for a while, then turns back.
 * No file held them; they are written plainly from their caller.
 */
@file:JvmName("CopyRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/** How long a row keeps its "copied" look (my choice: no file gives it). */
const val COPIED_LOOK_MILLIS = 2000L

/** While [copied], runs [reset] once [COPIED_LOOK_MILLIS] have passed. */
@Composable
fun resetCopiedEffect(copied: Boolean, reset: () -> Unit) {
    if (copied) {
        LaunchedEffect(copied) {
            delay(COPIED_LOOK_MILLIS)
            reset()
        }
    }
}

/** A row of [icon] (described by [description]) in [tint], a packed Color, then [text]; a tap runs [onClick]. */
@Composable
fun actionLink(text: String, icon: ImageVector, tint: Long, description: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, description, Modifier.size(18.dp), tint = Color(tint.toULong()))
        Spacer(Modifier.width(8.dp))
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
