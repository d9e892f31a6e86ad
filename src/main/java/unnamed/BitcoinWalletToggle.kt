/*
 * The config change behind the wallet settings' Bitcoin switch (BitcoinWalletModel.toggleBitcoin,
 * through ConfigStore2.applyUpdate): the config with showBitcoinWallet set as given, all else kept.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class BitcoinWalletToggle(private val enabled: Boolean) : (HavenConfig) -> HavenConfig {
    override fun invoke(config: HavenConfig): HavenConfig = config.copy(showBitcoinWallet = enabled)
}
