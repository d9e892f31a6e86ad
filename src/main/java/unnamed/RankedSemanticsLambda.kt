/*
 * The semantics of one trending hashtag row of the feed dashboard (FeedDashboardContent kind 0):
 * the row reads as what it shows, the tag with its '#' and its note count. The kind only tells
 * apart the places that build one.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.jaldafen.data.model.FeedDashboardSnapshot

class RankedSemanticsLambda(
    private val ranked: FeedDashboardSnapshot.Ranked,
    private val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "#" + ranked.id + " " + ranked.count
    }
}
