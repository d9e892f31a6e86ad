/*
 * RelayViewModel.setBlockedRelays' config update: the config with the new block list in place of
 * the old one, every other setting as it was. (The call stood as SlotBlock kind 11, a name R8 gave
 * several unrelated update lambdas.)
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class BlockedRelaysUpdate(
    /** The relay URLs to block, as the relay screen edited them. */
    private val blockedRelays: List<String>,
) : (HavenConfig) -> HavenConfig {
    override fun invoke(config: HavenConfig): HavenConfig = config.copy(blockedRelays = blockedRelays)
}
