package unnamed

/** What the preflight check before a blob deletion found: shared, uncertain, or the account's own. */
enum class SkipReason { SHARED, UNCERTAIN, OWN }
