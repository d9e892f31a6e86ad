/*
 * A remembered semantics block of a screen's fixed part, by kind. Kind 24 (the messages' empty
 * state, ComposeUtils2.EmptyConversationPlaceholder, merged into one node) marks the placeholder as
 * a heading, so it is announced as the pane's title.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class Settings2(@Suppress("unused") private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
