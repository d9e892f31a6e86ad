/*
 * What FeedHelpers.VaultNoteList shows while the notes load, or before the first load has ended:
 * a spinner in the setup accent colour, centred in the space the list would take.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoadingNotes() {
    Box(modifier = Modifier.fillMaxSize(1f), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(28.dp), color = SetupAccent, strokeWidth = 2.dp)
    }
}
