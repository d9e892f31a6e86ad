package unnamed

import com.jaldafen.service.NostrEvent

/** A bookmark change published: [event] is the new list event. */
class BookmarkPublished(val event: NostrEvent)
