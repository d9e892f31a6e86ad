/*
 * A screen's header bar (ComposeLambda kind 25): back, the title (tapping it hands the title to
 * onOpen) and a "More" action.
 */
@file:JvmName("HeaderBar")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun headerBar(title: String, onOpen: (String) -> Unit, onBack: () -> Unit, onMore: () -> Unit, modifier: Modifier) {
    // The caller's modifier is chained first, ahead of the full width and the 4 dp side padding,
    // so any size or padding it sets applies first.
    Row(modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        // A weight of 1 gives the title all the width the two icon buttons leave, and maxLines 1
        // keeps a long title from wrapping or pushing More off the row; a tap hands onOpen the
        // title string itself.
        Text(
            title,
            Modifier.weight(1f).clickable { onOpen(title) },
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
        )
        IconButton(onClick = onMore) { Icon(Icons.Filled.MoreVert, contentDescription = "More") }
    }
}
