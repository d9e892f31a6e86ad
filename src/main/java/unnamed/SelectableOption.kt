package unnamed

/** An option that a string state selects by its [id]; choosing it again clears the selection. */
class SelectableOption(@JvmField val id: String)
