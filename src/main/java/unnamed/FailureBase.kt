package unnamed

/** The base of the message-carrying statuses [FailedResult] (FAILED) and PendingStatus (PENDING). */
abstract class FailureBase
