/*
 * Assembles the relay-tab VaultActivity for one hex pubkey by collecting several inputs and
 * handing them all to VaultActivity.build. Blocked keys come from the configured account whose
 * npub decodes to this pubkey. The whitelist comes from config, and actual follows from the
 * repository store. History is taken from a follower snapshot that is fetched on each call.
 */
package unnamed

import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig

/**
 * Builds the relay-tab activity for [pubkey]: blocked and whitelisted accounts are decoded from
 * their npubs, and follows flagged newsInWeb are taken from the follower snapshot.
 */
internal class FollowActivityLoader(
    private val config: HavenConfig,
    private val repo: VaultActivityRepository,
    private val pubkey: String,
    private val relays: List<String>,
) {
    suspend fun load(): FollowActivitySnapshot {
        // The match compares lowercased decoded hex with pubkey as given, so pubkey must already
        // be lowercase hex. With no match, vaultNpub is null and the blocked set stays empty.
        val vaultNpub = config.allAccountNpubs().firstOrNull { NostrService.decodeNpub(it)?.lowercase() == pubkey }
        val blocked = vaultNpub?.let { config.blockedFor(it) }.orEmpty()
        val blockedPubkeys = blocked.mapNotNull { NostrService.decodeNpub(it) }.toSet()
        // A null whitelist gives an empty set. Npubs that fail to decode are dropped.
        val whitelistedPubkeys = config.whitelistedNpubs
            ?.mapNotNull { NostrService.decodeNpub(it) }
            ?.toSet().orEmpty()
        val actuallyFollowed = repo.store.followedPubkeys(pubkey)
        // Any failure fetching or parsing the followers makes the snapshot null, so history ends
        // up empty and load does not fail.
        val snapshot = runCatching { FollowerSnapshot.parse(HavenBridge.getFollowers(pubkey)) }.getOrNull()
        val history = snapshot?.let { repo.store.snapshotFor(it, pubkey) }?.current.orEmpty()
            .filter { it.isNewsInWeb }
            .map { VaultActivity.Follow(it.pubkey, it.followedAt) }
        val vaultSet = repo.buildAccountFilter(config)
        return FollowActivitySnapshot(
            relays,
            pubkey,
            VaultMode.RELAY_TAB_NOTE_KINDS,
            history,
            loadAccountActivity(blockedPubkeys, vaultSet, pubkey),
            partitionWhitelisted(pubkey, whitelistedPubkeys, actuallyFollowed),
            relayTab = true,
        )
    }
}
