/*
 * A one-argument callback that ignores its argument and calls [onRetry] (FeedScreenContent, kind 5:
 * the hashtag feed's profile tap where the screen gives no profile handler). No file held it;
 * written from that caller.
 */
package unnamed

class RetryLambda(@JvmField val onRetry: (() -> Any?)?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        onRetry?.invoke()
        return Unit
    }
}
