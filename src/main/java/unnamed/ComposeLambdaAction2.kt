/*
 * PubkeyChip's content (ComposeUtils2.PubkeyChip, kind 4; the same merged lambda's restarts are
 * TextFieldRestart): the chip of the selected conversation's peer in the conversations' detail
 * pane, its key shortened; a tap hands the key to [onOpen]. No file held it; written from that
 * caller and its name.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ComposeLambdaAction2(
    private val pubkey: String,
    private val onOpen: (Any?) -> Any?,
    @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val shown = if (pubkey.length > 16) pubkey.take(12) + "…" + pubkey.takeLast(4) else pubkey
        AssistChip(onClick = { onOpen(pubkey) }, label = { Text(shown) }, modifier = Modifier.padding(16.dp))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
