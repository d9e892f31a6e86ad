package unnamed

/** How [NamePicker] filled a [NameSelection]: still filling (fewer than five), or the full set. */
enum class SelectionMode { FILLING, MASTER }
