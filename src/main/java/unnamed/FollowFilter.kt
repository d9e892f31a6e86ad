/*
 * The followed-keys filter: the followed authors' keys with the active account's own key added
 * (FeedStateResetter 0 sets it from the repository's followed authors as they change). No file
 * held it; it is written from that caller.
 */
package unnamed

object FollowFilter {
    /** The keys the filter admits. */
    @Volatile
    @JvmStatic
    var keys: Set<String> = emptySet()
}
