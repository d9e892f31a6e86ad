/*
 * The reels feed's like action (FeedScreenContent, kind 11, only for a signed-in account): calls
 * [onLikeClick] (with no note: the reels feed likes the one it shows). No file held it; written
 * from that caller.
 */
package unnamed

class LikeLambda(@JvmField val onLikeClick: ((Any?) -> Any?)?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        onLikeClick?.invoke(null)
        return Unit
    }
}
