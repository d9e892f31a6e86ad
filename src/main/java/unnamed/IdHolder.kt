package unnamed

/**
 * A private-list entry that names a note by its event id (an `e` tag), as a lookup key of
 * PrivateListRepository.loadEventsById: two holders of the same id are equal.
 */
data class IdHolder(val id: String)
