package unnamed

/** A download that ended without a blob, for the logged [reason]. */
class Finished(val reason: String)
