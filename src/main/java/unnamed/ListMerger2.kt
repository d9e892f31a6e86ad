/*
 * The change a follow or unfollow makes to the account's follow list, applied again to the list
 * read back from relays before it is signed (ContactListSyncContinuation.merge). Kind 6 follows:
 * the added pubkeys are appended when missing. Kind 5 unfollows: the removed pubkeys are dropped.
 * A merge that changes nothing returns an equal list, so nothing is signed.
 */
package unnamed

class ListMerger2(
    @JvmField val added: List<String>?,
    @JvmField val removed: List<String>?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) {
    fun merge(follows: List<String>): List<String> = when (kind) {
        6 -> follows + (added ?: emptyList()).filter { it !in follows }
        5 -> follows.filter { it !in (removed ?: emptyList()) }
        else -> follows
    }
}
