/*
 * The activity feed's header (ActivityFeedScreens.applyFilter): the summary of what the chosen
 * filter shows, which the header reads. applyFilter builds each summary with FeedHeaderSummary.build
 * and hands it to update.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One header summary: the filter's [icon] and [title], how many activities it [shown] (capped at
 * the page limit), whether more were cut ([hasMore]), and the text for an empty feed.
 */
data class FeedHeaderSummary(
    val icon: ImageVector,
    val title: String,
    val shown: Int,
    val hasMore: Boolean,
    val emptyText: String,
) {
    companion object {
        @JvmStatic
        fun build(icon: ImageVector, title: String, shown: Int, hasMore: Boolean, emptyText: String): FeedHeaderSummary =
            FeedHeaderSummary(icon, title, shown, hasMore, emptyText)
    }
}

class FeedHeaderState {
    /** The current summary; null until the first update. */
    var summary: FeedHeaderSummary? by mutableStateOf(null)
        private set

    fun update(summary: FeedHeaderSummary) {
        this.summary = summary
    }
}
