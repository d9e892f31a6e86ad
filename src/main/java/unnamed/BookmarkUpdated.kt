package unnamed

import com.jaldafen.service.NostrEvent

/** A bookmark change applied; [event] is the list event when one came back. */
class BookmarkUpdated(val event: NostrEvent?)
