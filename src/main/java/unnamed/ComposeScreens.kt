/*
 * The code's ComposeScreens.rollupDivider: the divider FeedContentBuilder puts over the search
 * page's rollup section (its flow row of labels, PollOptionsContent kind 0). No file held it; it is
 * written from that call and its name (a reading). The other ComposeScreens names the files use
 * stand for other things (library calls among them) and are not here.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposeScreens {
    @JvmField
    val rollupDivider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider(Modifier.padding(vertical = 12.dp)) }
}
