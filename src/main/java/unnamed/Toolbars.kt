/*
 * A header's toolbar (ComposeUtils2.MessageRequestsHeader puts the DM list's actions in it): its
 * content in a row, centred vertically.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Toolbars {
    @JvmStatic
    @Composable
    fun actions(
        modifier: Modifier? = null,
        arrangement: Arrangement.Horizontal? = null,
        content: ComposableLambda,
    ) {
        Row(modifier ?: Modifier, arrangement ?: Arrangement.Start, Alignment.CenterVertically) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
