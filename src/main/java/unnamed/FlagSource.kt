package unnamed

/** The source that a FlagState (a pair of flags, both false at first) is attached to. */
interface FlagSource
