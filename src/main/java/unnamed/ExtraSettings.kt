/*
 * The explanations under the relay's web-of-trust settings (ScreenLambda kind 27, shown by
 * TextFieldHelper's rows): the follow distance, the minimum followers and the trust list's
 * refresh interval, as HavenConfig's chatRelayWotDepth, chatRelayMinFollowers and
 * wotRefreshInterval hold them. No file held them; they are written from that caller.
 */
package unnamed

object ExtraSettings {
    @JvmField
    val RELAY_WOT_DEPTH: String = "How many follow hops from you count as trusted."

    @JvmField
    val RELAY_MIN_FOLLOWERS: String = "How many trusted followers a key needs to stay in your web of trust."

    @JvmField
    val RELAY_WOT_REFRESH: String = "How often the relay rebuilds its web of trust."
}
