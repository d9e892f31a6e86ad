package unnamed

/** A result whose failed case is [FailedResult4]; no other case is held by any file yet. */
interface sv5
