/*
 * The semantics of the feed picker (FeedFilterComponents.FeedMenuContent): the picker row only
 * draws the mode, so the selected feed's name reaches accessibility services here, as the row's
 * state (the mode's own name when no feed name is given). The kind only tells apart the places
 * that build one.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import com.jaldafen.data.model.FeedMode

class FeedSelectLambda(
    private val mode: FeedMode,
    private val selectedFeed: String,
    private val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = selectedFeed.ifBlank { mode.displayName }
    }
}
