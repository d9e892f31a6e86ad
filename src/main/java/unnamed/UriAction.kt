/*
 * The config update that takes a wallet URI as the configured NWC URI (CommandRunner opcode 28:
 * the onboarding wallet step's trimmed input, null when it was blank, which leaves no wallet
 * configured). No file held it; written from its caller and NwcSettingsViewModel.setNwcUri.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class UriAction(private val uri: String?, @Suppress("unused") private val kind: Byte) : (HavenConfig) -> HavenConfig {
    override fun invoke(cfg: HavenConfig): HavenConfig = cfg.copy(nwcURI = uri)
}
