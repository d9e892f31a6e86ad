/*
 * The reels feed's hashtag tap (FeedScreenContent, kind 7): the tag to [onTagClick]. No file held
 * it; written from that caller.
 */
package unnamed

class ReelsTagLambda(@JvmField val viewModel: FeedController2, @JvmField val onTagClick: ((Any?) -> Any?)?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        onTagClick?.invoke(p1)
        return Unit
    }
}
