/*
 * One notice of a notice column: a toast of the toast list (FeedUiUtilsKt.renderActivityList) or
 * the pending post's status (ComposeUtils3.PostStatusDialog), each with its key and the section
 * (MessageType) it stands in. No file held it; it is written from those callers in its plainest
 * form: the content, keyed so a column matches its notices by key, centred at the column's width.
 */
@file:JvmName("qf3")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
@Composable
fun k(key: Any?, section: MessageType, modifier: Modifier?, content: @Composable () -> Any?) {
    androidx.compose.runtime.key(key) {
        Box((modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
            content()
        }
    }
}
