package unnamed

/**
 * How a list is ordered, with the [label] that the sort menu shows ("Sort by: " + label). Only the
 * date orders split a list into date sections (NostrSignerHelper.groupByDate).
 */
enum class SortOrder(@JvmField val label: String) {
    NEWEST_FIRST("Newest first"),
    OLDEST_FIRST("Oldest first"),
}
