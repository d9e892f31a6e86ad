/*
 * The config update that records how an account signs (AddAccountAction kind 0, kind 2 here: an
 * added npub signs "local"): its entry in accountSigningModes is set, and for the owner the global
 * signing mode follows it, as AccountLoginController's own account-mode update does. No file held
 * it; written from its caller.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class AccountUpdate(private val npub: String, private val mode: String, @Suppress("unused") private val kind: Byte) : (HavenConfig) -> HavenConfig {
    override fun invoke(cfg: HavenConfig): HavenConfig = cfg.copy(
        accountSigningModes = cfg.accountSigningModes + (npub to mode),
        signingMode = if (npub == cfg.ownerNpub) mode else cfg.signingMode,
    )
}
