/*
 * The config update that records an added account's npub (AddAccountAction kind 0, kind 21 here):
 * the npub joins the added accounts unless it is already among them. AddAccountAction has checked
 * that it is neither the owner nor already added before it applies this. No file held it; written
 * from its caller.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class OwnerKeyUpdate(private val npub: String, @Suppress("unused") private val kind: Byte) : (HavenConfig) -> HavenConfig {
    override fun invoke(cfg: HavenConfig): HavenConfig =
        if (npub in cfg.accountNpubs) cfg else cfg.copy(accountNpubs = cfg.accountNpubs + npub)
}
