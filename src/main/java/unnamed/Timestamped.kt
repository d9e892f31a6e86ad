package unnamed

/** An item with a creation time in epoch seconds (0 or less when undated), as groupByDate sorts into date sections. */
interface Timestamped {
    val createdAt: Long
}
