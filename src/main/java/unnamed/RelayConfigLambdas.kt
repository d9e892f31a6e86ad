/*
 * The config change behind the setup wizard's relay-choice step (RelayHelpers.submitRelayChoice,
 * through ConfigStore2.applyUpdate): whether a relay app on this phone or an outside relay is used
 * instead of the device's own (useExternalRelay), that relay's address (nostrURL) and the media
 * server's address (macRelayHttpsURL, the "Media server" that settings show); all else kept.
 * The step has checked both addresses before this runs. Kind 1 is the only one any file builds.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class RelayConfigLambdas(
    private val useRelay: Boolean,
    private val relayUrl: String,
    private val mediaUrl: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (HavenConfig) -> HavenConfig {
    override fun invoke(config: HavenConfig): HavenConfig =
        config.copy(useExternalRelay = useRelay, nostrURL = relayUrl, macRelayHttpsURL = mediaUrl)
}
