package unnamed

/**
 * The counts shown on a profile's feed tabs: its own notes that are neither replies nor reposts
 * ([roots]), its non-repost notes with media, its replies, its reposts, and the notes by other
 * authors that tag the profile ([tagged]).
 */
data class NoteCounts(
    val roots: Int,
    val media: Int,
    val replies: Int,
    val reposts: Int,
    val tagged: Int,
)
