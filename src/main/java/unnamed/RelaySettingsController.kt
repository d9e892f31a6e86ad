/*
 * Applies the relay's web-of-trust settings (ScreenLambda kind 27, through RelaySettingUpdater)
 * to the stored config; the relay restarts on the changed config by itself. No file held it; it
 * is written from that caller and HavenConfig.
 */
package unnamed

class RelaySettingsController(@JvmField val store: ConfigStore2) {
    /** The follow distance, in hops. */
    fun setWotDepth(depth: Int) {
        store.applyUpdate { it.copy(chatRelayWotDepth = depth) }
    }

    /** The fewest trusted followers a key needs. */
    fun setMinFollowers(count: Int) {
        store.applyUpdate { it.copy(chatRelayMinFollowers = count) }
    }

    /** How often the trust list is rebuilt. */
    fun setWotRefreshInterval(interval: String) {
        store.applyUpdate { it.copy(wotRefreshInterval = interval) }
    }
}
