package unnamed

/** A result whose failure case is [FailureResult]; no other case is held by any file yet. */
interface ResultState
