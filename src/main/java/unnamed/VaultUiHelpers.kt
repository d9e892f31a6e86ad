/*
 * Helpers of the vault screens. The files also call library composables under this name
 * (actionToggle and button are material3's TextButton/Button, ...); those calls are pointed at the
 * library where their callers come in. Only the program's own members are written here.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.QueuedMediaPost

object VaultUiHelpers {
    /**
     * A bordered box of [items] (ListSectionContent kind 0), one row an item, a tap on a row handing
     * its item to [onItemClick]. No file held it; written from that caller in its plainest form.
     */
    @JvmStatic
    @Composable
    fun borderedBox(items: List<*>, onItemClick: (Any?) -> Unit, modifier: Modifier) {
        Column(
            modifier.fillMaxWidth()
                .border(1.dp, Color(AppColors.outline().toULong()), RoundedCornerShape(8.dp))
                .padding(4.dp),
        ) {
            for (item in items) {
                Text(
                    item.toString(),
                    Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 8.dp, vertical = 6.dp),
                    color = Color(AppColors.primaryText().toULong()),
                )
            }
        }
    }

    /**
     * The list restore's second and third buttons' labels (RestoreSummaryContent: the second runs onConfirm and
     * stays usable while nothing is to restore, the third shows for a partial history). No file gives their
     * text; "Review" follows the summary's "Tap Review to add them", "Older versions" is a reading.
     */
    @JvmField
    val mirrorOffContent: ComposableLambda = composableLambdaInstance(-1708251911, false, buttonLabel("Review"))

    @JvmField
    val mirrorOnContent: ComposableLambda = composableLambdaInstance(-1708251912, false, buttonLabel("Older versions"))

    private fun buttonLabel(label: String): (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }

    /** A message for the vault screen: [retryable] failures offer to try the action again. */
    data class Message(val text: String, val isError: Boolean, val retryable: Boolean)

    /**
     * Shows [text] on [viewModel]'s screen (its userMessage). BackupExportTask reports "Ready to
     * share" plainly and a failed backup as an error that can be retried.
     */
    @JvmStatic
    fun showMessage(viewModel: VaultViewModel, text: String, isError: Boolean = false, retryable: Boolean = false) {
        viewModel.userMessage.value = Message(text, isError, retryable)
    }

    /**
     * The posts waiting for their media to be sent (the media servers column, ComposeScreenLambda3
     * kind 1): a title with the count, one row a post (its text, "Discard" with its id) and "Retry
     * now". Written plainly from that caller.
     */
    @JvmStatic
    @Composable
    fun WaitingPosts(posts: List<QueuedMediaPost>, onDiscard: (String) -> Unit, onRetry: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text("Waiting to send (${posts.size})", color = Color(AppColors.primaryText().toULong()))
            for (post in posts) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        post.content.ifBlank { "Media post" },
                        Modifier.weight(1f),
                        color = Color(AppColors.secondaryText().toULong()),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    TextButton(onClick = { onDiscard(post.id) }) { Text("Discard") }
                }
            }
            TextButton(onClick = onRetry) { Text("Retry now") }
        }
    }

    /**
     * The media servers' count row (DispatchLambda2 kind 2): how many servers are listed ([count]),
     * and Save in [tint], which runs [onSave] (the relay settings' RelayConfigViewModel::save).
     * Written from that caller in its plainest form.
     */
    @JvmStatic
    @Composable
    fun serverCountRow(count: Int, tint: Long, onSave: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(if (count == 1) "1 server" else "$count servers", Modifier.weight(1f), color = Color(AppColors.secondaryText().toULong()))
            TextButton(onClick = onSave) { Text("Save", color = Color(tint.toULong())) }
        }
    }
}
