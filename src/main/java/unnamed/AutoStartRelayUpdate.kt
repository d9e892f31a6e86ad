/*
 * The config change behind VaultListViewModel::setAutoStartRelay (the vault relay card's "start
 * with the phone" switch, CallableDispatcher 9): a copy of the config with autoStartRelay set to
 * the switch's new value, handed to ConfigStore2.applyUpdate. BootCompletedReceiver reads the flag.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class AutoStartRelayUpdate(private val enabled: Boolean) : (HavenConfig) -> HavenConfig {
    override fun invoke(config: HavenConfig): HavenConfig = config.copy(autoStartRelay = enabled)
}
