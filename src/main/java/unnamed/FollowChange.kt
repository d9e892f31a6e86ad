package unnamed

/**
 * A change to the account's follow list (kind 3) that ListBackupRepository.changeFollows publishes:
 * follow or unfollow a set of keys. No file held it; written from its caller.
 */
enum class FollowChange {
    FOLLOW,
    UNFOLLOW;

    /**
     * The follow list [current] (an empty one when there is none yet) with [pubkeys] followed (a
     * "p" tag added for each key not yet there) or unfollowed (every "p" tag of those keys dropped);
     * its other tags and its content stay.
     */
    fun applyTo(current: ListEvent?, pubkeys: Set<String>): ListEvent {
        val base = current ?: ListEvent("", 3, "", "", 0L, emptyList())
        val tags = when (this) {
            FOLLOW -> {
                val followed = base.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }.toSet()
                base.tags + pubkeys.filter { it !in followed }.map { listOf("p", it) }
            }
            UNFOLLOW -> base.tags.filterNot { it.size >= 2 && it[0] == "p" && it[1] in pubkeys }
        }
        return base.copy(tags = tags)
    }
}
