/*
 * One post waiting in NostrService.pendingPosts for flushPendingPosts: the signed [event], which
 * goes into the cached events, and the [notes] it brings to notify about. No file held it; it is
 * written from flushPendingPosts' reads.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class PendingPost(
    @JvmField val event: NostrEvent,
    @JvmField val notes: List<NostrEvent>,
)
