package unnamed

/** The listener that a ResultCallback6 result is delivered with. */
interface lf4
