/*
 * The ranges of the web-of-trust settings (ScreenLambda's trust settings section): the follow
 * distance of the relay's web of trust goes from 0 to 3 hops by 1, as HavenConfig's
 * chatRelayWotDepth holds it. No file held it; it is written from that caller and HavenConfig.
 */
package unnamed

object WotRanges {
    /** The follow distance, in hops: 0 to 3 by 1. */
    @JvmField
    val DEPTH: IntRangeSpec = IntRangeSpec(0, 3, 1)
}
