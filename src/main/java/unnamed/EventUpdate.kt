/*
 * The answer callbacks that NostrService.fetchEventById hands its result to (the event, or null
 * when none came). Kind 1 is the media sync screen's reply-parent lookup
 * (BackgroundTaskContinuation 24): the fetched parent becomes a note shown under its id.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent

class EventUpdate(
    private val viewModel: MediaSyncViewModel,
    private val eventId: String,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind.toInt()) {
            1 -> {
                // No event (the lookup timed out) leaves the parent unshown.
                val event = result as? NostrEvent ?: return
                viewModel.showParent(
                    eventId,
                    FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind),
                )
            }
            else -> throw IllegalStateException("EventUpdate kind $kind has no body here")
        }
    }
}
