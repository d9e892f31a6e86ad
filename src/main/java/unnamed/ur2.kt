/*
 * A semantics block that gives a node its text as its content description, so the node reads as
 * that one text (ComposeUtils3.PostResultBar, kind 25: the post status row's text). Kinds stand
 * for the places that build it; each sets the description.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ur2(private val text: String, @Suppress("unused") private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}
