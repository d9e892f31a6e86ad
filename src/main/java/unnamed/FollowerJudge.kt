/*
 * Judges a follower snapshot for an account (FeedRepository.judgeSnapshot): a follower stands
 * inside the account's web when it is in the account's trust set or whitelisted, and outside it
 * otherwise, whatever the relay said. The account itself is never outside its own web. The counts
 * stay as the relay gave them.
 */
package unnamed

import com.jaldafen.data.model.FollowerSnapshot

class FollowerJudge(
    private val pubkey: String,
    private val whitelisted: Set<String>,
    private val trusted: Set<String>,
    private val kind: Byte,
) : (FollowerSnapshot.Entry) -> FollowerSnapshot.Entry {
    override fun invoke(entry: FollowerSnapshot.Entry): FollowerSnapshot.Entry {
        val inside = entry.pubkey == pubkey || entry.pubkey in whitelisted || entry.pubkey in trusted
        return if (entry.outside == !inside) entry else entry.copy(outside = !inside)
    }

    /** [snapshot] with each follower judged. */
    fun judge(snapshot: FollowerSnapshot): FollowerSnapshot =
        snapshot.copy(followers = snapshot.followers?.map(this))
}
