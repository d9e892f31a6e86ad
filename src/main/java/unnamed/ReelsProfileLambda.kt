/*
 * The reels feed's profile tap (FeedScreenContent, kind 21): the author's key to [onProfileClick],
 * or, where the screen gives none, [onRetry]. No file held it; written from that caller.
 */
package unnamed

class ReelsProfileLambda(
    @JvmField val viewModel: FeedController2,
    @JvmField val onProfileClick: ((Any?) -> Any?)?,
    @JvmField val onRetry: (() -> Any?)?,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (onProfileClick != null) onProfileClick.invoke(p1) else onRetry?.invoke()
        return Unit
    }
}
