package unnamed

/** What ListPublisher.publishList ends with: SavedEvent once the list is sent, or a MergeError. */
interface MergeResult

/**
 * A publish that stopped at one of its steps, with the message for the user. shouldReload is set
 * when the list changed while it was open, so the caller reloads it.
 */
data class MergeError(val message: String, val shouldReload: Boolean = false) : MergeResult
