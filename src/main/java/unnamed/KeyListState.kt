package unnamed

/**
 * A list of keys (pubkeys) with the time it was last brought up to date, as [SnapshotZapUpdate]
 * (mode 1) reads it: the keys count only when [updatedAt] is not older than the time asked about.
 */
class KeyListState(@JvmField val keys: ArrayList<String>, @JvmField val updatedAt: Long)
