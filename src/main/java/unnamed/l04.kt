/*
 * The pending-post bar's semantics (ComposeUtils3.PendingPostBar, kind 2): what it says to a
 * screen reader ("Posting in 3 seconds") and a dismiss action that hides the bar as the swipe does.
 * No file held it; it is written from that caller.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dismiss

@Suppress("ClassName")
class l04(
    private val action: PostAction,
    private val seconds: Int,
    private val onDismiss: () -> Unit,
    private val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "${action.presentVerb} in $seconds seconds"
        receiver.dismiss { onDismiss(); true }
    }
}
