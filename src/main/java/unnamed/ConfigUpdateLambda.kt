/*
 * Config edits made from a new key pair. Kind 9 (RelayImportCoroutine 1, the onboarding's new key):
 * the owner's secret key (hex) kept in the config and the owner's npub made from the public key.
 * Written from its one caller: no file held it.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig

class ConfigUpdateLambda(
    @JvmField val privateKey: String,
    @JvmField val publicKey: String,
    @JvmField val kind: Byte,
) : (HavenConfig) -> HavenConfig {
    override fun invoke(config: HavenConfig): HavenConfig = when (kind.toInt()) {
        9 -> config.copy(ownerHexKey = privateKey, ownerNpub = HavenBridge.hexToNpub(publicKey) ?: config.ownerNpub)
        else -> config
    }
}
