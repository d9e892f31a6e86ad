package unnamed

/** A bookmark that was not saved; [reason] is null when the relays did not answer. */
class BookmarkFailed(val reason: String?)
