/*
 * Two frames that the review screens share: TappableCard, a full-width card that runs onClick when
 * tapped, and TitledSheet, a modal bottom sheet with its title above the content that calls
 * onDismiss when it is swiped away or tapped outside. No file held them; they are written from
 * their callers (BatchWorker.drawReviewStatus, BatchWorker.ReviewScreen).
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Screens {
    @Composable
    fun TappableCard(onClick: () -> Unit, content: @Composable () -> Unit) {
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            content()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TitledSheet(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Text(
                title,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            content()
        }
    }
}
