/*
 * The flag update that SendFlagContinuation hands to the session holder's store
 * (ConfigStore2.applyUpdate): the config with one of the holder's two local switches set to
 * [enabled]. Type 11 is the zaps-only mode and type 12 the tab bar animation's switch, in the order
 * that SessionHolder declares them (zapsOnly, then disableTabAnimation): a reading, as no other file
 * builds one. No file held it; it is written from that caller.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class FlagUpdate(
    private val type: Byte,
    private val enabled: Boolean,
) : (HavenConfig) -> HavenConfig {

    override fun invoke(config: HavenConfig): HavenConfig = when (type.toInt()) {
        11 -> config.copy(zapsOnlyMode = enabled)
        12 -> config.copy(disableTabBarAnimation = enabled)
        else -> throw IllegalArgumentException("FlagUpdate type $type")
    }
}
