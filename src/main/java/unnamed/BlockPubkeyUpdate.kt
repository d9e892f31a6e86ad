/*
 * The config update of FeedRepository.muteAuthor: [npub] joins the active (or owner) account's
 * public blocked list, unless it is there already; BlockedPeople.unblock is its reverse. The
 * index is the lambda group's case that the caller builds it with (20). No file held it; it is
 * written from that caller.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class BlockPubkeyUpdate(private val npub: String, private val index: Byte) : (HavenConfig) -> HavenConfig {
    override fun invoke(config: HavenConfig): HavenConfig {
        val active = config.activeOrOwnerNpub()
        val current = config.publicBlockedFor(active)
        if (npub in current) return config
        return config.copy(blockedNpubsPerAccount = config.blockedNpubsPerAccount + (active to current + npub))
    }
}
