/*
 * The onboarding sign-in's config edits (VaultCoroutine.connectSigner), applied through
 * ConfigStore2.applyUpdate. Kind 17: the account signed in with only its public key (an npub, or
 * one found through NIP-05) becomes the owner in "browse" mode (it reads, and cannot sign until a
 * key is added), and leaves the list of other accounts. No file held it; it is written from that
 * caller.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class AccountEdits(
    private val npub: String,
    @Suppress("unused") private val kind: Int,
) : (HavenConfig) -> HavenConfig {
    override fun invoke(cfg: HavenConfig): HavenConfig = cfg.copy(
        ownerNpub = npub,
        accountNpubs = cfg.accountNpubs.filter { it != npub },
        accountSigningModes = cfg.accountSigningModes + (npub to "browse"),
        signingMode = "browse",
    )
}
