/*
 * The create-account prompt's pieces (ScreenLambda 13): the secondary choice under "Create an
 * account" (secondaryAction: the "I already use Nostr" link, which hands onAction USE_NOSTR) and
 * the header that PromptHeaderContent draws. No file held them; they are written from that caller.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AuthLinks {
    /** The prompt's second choice, a text button. */
    @JvmStatic
    @Composable
    fun secondaryAction(onClick: () -> Unit) {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text("I already use Nostr")
        }
    }

    /** The prompt's header: [header]'s text (none when null) centred in a block [height] dp high; a tap opens the dialog. */
    @JvmStatic
    @Composable
    fun promptHeader(header: Any?, height: Float, dialogState: MutableState<Any?>) {
        Box(Modifier.fillMaxWidth().height(height.dp).clickable { dialogState.value = true }, contentAlignment = Alignment.Center) {
            if (header != null) Text(header.toString(), style = MaterialTheme.typography.headlineMedium)
        }
    }
}
