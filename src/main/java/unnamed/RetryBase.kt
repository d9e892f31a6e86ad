package unnamed

/** The sealed base of [RetryAction]; no other case and no member is named by any file yet. */
abstract class RetryBase
