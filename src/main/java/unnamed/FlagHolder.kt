package unnamed

/** A flag held as an int; FlagDefaults makes one holding 0 as it loads. */
class FlagHolder(@JvmField val value: Int)
