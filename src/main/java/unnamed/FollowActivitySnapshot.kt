/*
 * What FollowActivityLoader gathers for one account's relay-tab activity, held as one snapshot (the
 * code's VaultActivity there is this per-account snapshot, not a line of the Activity feed), with
 * the helpers the loader calls to gather it, written plainly from the loader: the keys whose
 * events the account's activity leaves out, the whitelist split by whether the account follows
 * each key, the account's follows from the feed store and its followers inside its web.
 */
package unnamed

import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.relay.HavenConfig

/**
 * One account's relay-tab activity inputs: the relays read, the account (hex), the note kinds that
 * count, its new followers inside its web ([history]), the keys whose events are left out
 * ([hidden]), and its whitelist split into followed and not followed keys.
 */
data class FollowActivitySnapshot(
    val relays: List<String>,
    val pubkey: String,
    val noteKinds: Set<Int>,
    val history: List<VaultActivity.Follow>,
    val hidden: Set<String>,
    val whitelist: Pair<Set<String>, Set<String>>,
    val relayTab: Boolean = false,
) {
    /** True when [event] shows in the account's activity: of a counted kind and not from a hidden key. */
    fun shows(event: VaultActivity.Event): Boolean =
        event.kind in noteKinds && event.pubkey.lowercase() !in hidden
}

/** A follower entry as the loader reads it: new in the account's web (inside it, not outside). */
data class FollowerNews(val pubkey: String, val followedAt: Long, val isNewsInWeb: Boolean)

/** A follower snapshot read for one account: its [current] entries. */
class FollowerNewsView(val current: List<FollowerNews>)

/** The follows that the feed store holds (the keys the feed is built from); [pubkey] is the account asked about. */
fun FeedViewModel.followedPubkeys(@Suppress("UNUSED_PARAMETER") pubkey: String): Set<String> =
    feedRepository.followedPubkeys.value

/** [snapshot]'s followers for [pubkey], each flagged new in the web when it is inside it. */
fun FeedViewModel.snapshotFor(snapshot: FollowerSnapshot, @Suppress("UNUSED_PARAMETER") pubkey: String): FollowerNewsView =
    FollowerNewsView(snapshot.followers.orEmpty().map { FollowerNews(it.pubkey, it.followedAt, !it.outside) })

/** The hex keys of every account that [config] holds (the owner and the added ones). */
fun VaultActivityRepository.buildAccountFilter(config: HavenConfig): Set<String> =
    config.allAccountNpubs().mapNotNull { NostrService.decodeNpub(it)?.lowercase() }.toSet()

/**
 * The keys whose events [pubkey]'s activity leaves out: the keys it blocks and the other accounts
 * of this vault (their events are the vault's own, not activity).
 */
fun loadAccountActivity(blockedPubkeys: Set<String>, vaultSet: Set<String>, pubkey: String): Set<String> =
    blockedPubkeys.map { it.lowercase() }.toSet() + (vaultSet - pubkey.lowercase())

/** The whitelisted keys (less [pubkey] itself) split into those [actuallyFollowed] holds and the rest. */
fun partitionWhitelisted(pubkey: String, whitelisted: Set<String>, actuallyFollowed: Set<String>): Pair<Set<String>, Set<String>> {
    val (followed, others) = whitelisted.filter { !it.equals(pubkey, ignoreCase = true) }.partition { it in actuallyFollowed }
    return followed.toSet() to others.toSet()
}
