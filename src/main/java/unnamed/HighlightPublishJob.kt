/*
 * Signs and publishes a kind-9802 event with the trimmed text and the given tags, stamped with the
 * current Unix time in seconds. The returned event is then passed to the subscriber, and the user
 * gets a toast either way.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent

/**
 * Builds the kind-9802 highlight event from the trimmed text and publishes it.
 */
class HighlightPublishJob(
    val viewModel: ArticleEngagementViewModel,
    val note: FeedNote,
    val content: String,
    val tags: List<List<String>>
) {
    suspend operator fun invoke() {
        val toast = viewModel.timer
        // runCatching turns any exception from publishEvent into null, so a throw and a null
        // return both end in the "not signed" message.
        val event: NostrEvent? = runCatching {
            SigningHelper.publishEvent(viewModel.subscriber, 9802, content.trim(), tags, false, null, false, System.currentTimeMillis() / 1000)
        }.getOrNull()
        if (event != null) {
            viewModel.subscriber.handleEvent(event, null)
            toast.showBanner("Highlight published", StatusTone.SUCCESS)
            viewModel.onHighlightPublished(note)
        } else {
            toast.show("Highlight not signed")
        }
    }
}
