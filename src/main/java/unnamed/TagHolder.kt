package unnamed

/**
 * A private-list entry that names an addressable event by its `kind:author:identifier` address
 * (an `a` tag), as a lookup key of PrivateListRepository.loadEventsById: two holders of the same
 * address are equal.
 */
data class TagHolder(val address: String)
