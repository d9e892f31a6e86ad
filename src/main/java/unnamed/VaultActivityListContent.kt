/*
 * The vault activity list's content (the lazy column's body that VaultActivityContent2 remembers),
 * written plainly from what VaultActivityContent2 passes: a "new" row while pending items wait
 * (their count, a tap shows them), then one row an item, each opening the item on a tap. An item is
 * an Activity line (its title and preview, as the activity feed words them), an account's line, or
 * shown as its text. The other states it is given (filters, unread, scroll target, the top icon)
 * are kept for the code's richer list, which no file holds.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.VaultAccountLine
import com.jaldafen.data.model.VaultActivity

class VaultActivityListContent(
    private val showPending: Boolean,
    private val items: List<*>,
    private val pendingCount: Int,
    val filterState: MutableState<*>,
    val outsideWebOnlyState: MutableState<*>,
    private val actions: ActivityActions,
    val followingOnlyState: MutableState<*>,
    val hasUnreadState: MutableState<*>,
    val lockedFrameMsState: MutableState<*>,
    val pendingRefresh: Boolean,
    val noteFilterController: NoteFilterController,
    val remoteMode: Boolean,
    val scrollTargetState: MutableState<*>,
    val hasNewContentState: State<*>,
    val hasPendingEventsState: State<*>,
    val customTopIcon: Function2<*, *, *>?,
    val hasMentionsState: State<*>,
    val actionState: MutableState<*>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        if (showPending) {
            scope.item(key = "pending") {
                TextButton(onClick = actions.onShowPending) {
                    Text(if (pendingCount == 1) "1 new item" else "$pendingCount new items")
                }
            }
        }
        for ((index, item) in items.withIndex()) {
            scope.item(key = index) {
                val activity = (item as? VaultAccountLine)?.line ?: item as? VaultActivity
                Column(Modifier.fillMaxWidth().clickable { actions.onOpen(item) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    if (activity != null) {
                        Text(lineTitle(activity))
                        if (activity.preview.isNotBlank()) Text(activity.preview, maxLines = 2)
                    } else {
                        Text(item.toString())
                    }
                }
            }
        }
    }
}
