/*
 * The empty-state message shown where a list or search has nothing yet (the vault search's
 * "Search your Vault"): a centred [title] and, below it, an explanatory [message] in the
 * secondary text colour.
 */
@file:JvmName("EmptyStateMessage")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun show(title: String, message: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = Color(AppColors.primaryText().toULong()), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(message, color = Color(AppColors.secondaryText().toULong()), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
