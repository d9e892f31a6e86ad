/*
 * The web-of-trust section's edit callbacks (ScreenLambda kind 27): kind 1 sets the follow
 * distance, 2 the minimum followers and any other kind the refresh interval, each through the
 * RelaySettingsController. No file held it; it is written from that caller.
 */
package unnamed

class RelaySettingUpdater(
    @JvmField val controller: RelaySettingsController,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            1 -> controller.setWotDepth(value as Int)
            2 -> controller.setMinFollowers(value as Int)
            else -> controller.setWotRefreshInterval(value as String)
        }
    }
}
