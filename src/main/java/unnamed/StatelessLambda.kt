/*
 * Callbacks that capture nothing, by kind, that FeedScreenContent uses where a feed needs one and
 * the screen gives none: 11 the hashtag feed's zap (no zap from there), 12 the live feed's stream
 * tap (the stream opens nowhere from the feed in this form). Each takes its argument and does
 * nothing. No file held it; written from that caller.
 */
package unnamed

class StatelessLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
