/*
 * A request to reopen the post that was waiting to go out in the composer, sent on
 * PendingPostManager.events when the pending-post banner's Edit is tapped (PendingPostActions 29):
 * the post's text, the notes it replies to and quotes, and the ids they stood under.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

data class PostEditRequest(
    @JvmField val content: String?,
    @JvmField val replyNote: FeedNote?,
    @JvmField val quotedNote: FeedNote?,
    @JvmField val pendingId: String?,
    @JvmField val replyToId: String?,
    @JvmField val quoteId: String?,
)
