/*
 * The DM list header's actions (ComposeUtils2.MessageRequestsHeader's toolbar): while choosing
 * conversations, reading the requests or searching, one Back (it hides the keyboard); otherwise
 * Requests (with their count when there are any), Search and New message, and Back to leave the
 * messages.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.SoftwareKeyboardController

class MessagesHeaderActions(
    private val onRequests: () -> Unit,
    private val selectionMode: Boolean,
    private val showRequests: Boolean,
    private val onBack: () -> Unit,
    private val onSearch: () -> Unit,
    private val onNewMessage: () -> Unit,
    private val searchActive: Boolean,
    private val keyboard: SoftwareKeyboardController?,
    private val requestCount: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    private val content: @Composable RowScope.() -> Unit = {
        if (!(selectionMode || showRequests || searchActive)) {
            TextButton(onClick = onRequests) { Text(if (requestCount > 0) "Requests ($requestCount)" else "Requests") }
            IconButton(onClick = onSearch) { Icon(Icons.Filled.Search, contentDescription = "Search") }
            IconButton(onClick = onNewMessage) { Icon(Icons.Filled.Edit, contentDescription = "New message") }
        }
        IconButton(onClick = { keyboard?.hide(); onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
    }

    /** The content as the Compose compiler made it: a composable lambda instance, called with the composer. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (val body: Any = content) {
            is ComposableLambda -> body.invoke(scope, composer, changed)
            else -> (body as Function3<RowScope, Composer, Int, Unit>).invoke(scope, composer, changed)
        }
    }
}
