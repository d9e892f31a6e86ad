package com.jaldafen.data.model

/**
 * The trust path from a key to the user, as far as it is resolved: the bridge keys (people the user
 * follows who follow that key), whether more of them may still be found, and how the key is reached.
 */
data class TrustPath(
    val bridges: List<String>,
    val hasMore: Boolean,
    val reach: Reach = Reach.UNKNOWN,
) {
    /**
     * How a key is reached from the user: it is the user, the user follows it, someone the user
     * follows follows it (through [bridges]), none of the lists read links to it, or nothing was
     * read yet.
     */
    enum class Reach { YOU, FOLLOW, BRIDGE, OUTSIDE, UNKNOWN }

    companion object {
        /** The paths that need no lookup: [post] is [me], or one of [follows]; null otherwise. */
        @JvmStatic
        fun known(post: String, me: String, follows: Set<String>): TrustPath? = when {
            post == me -> TrustPath(emptyList(), false, Reach.YOU)
            post in follows -> TrustPath(emptyList(), false, Reach.FOLLOW)
            else -> null
        }

        /** Filters for the follow lists of [follows] that tag [post], at most 100 authors a filter. */
        @JvmStatic
        fun filters(post: String, follows: List<String>): List<FollowListFilter> =
            follows.distinct().chunked(100).map { FollowListFilter(it, listOf(post), it.size) }

        /**
         * The bridges to [post] in [contacts]: the keys of [follows] (other than [me] and [post])
         * whose newest follow list there names [post], sorted.
         */
        @JvmStatic
        fun allBridges(post: String, me: String, follows: Set<String>, contacts: List<ContactList>): List<String> =
            contacts.asSequence().map { it.pubkey }.distinct()
                .filter { it in follows && it != me && it != post }
                .filter { post in TrustMap.follows(it, contacts).orEmpty() }
                .sorted().toList()

        /**
         * The path to [post] from the follow lists read: [known] when it applies; else the bridges
         * found in [contacts] together with the known [bridges]; with none, OUTSIDE when lists were
         * read and UNKNOWN when none were.
         */
        @JvmStatic
        fun resolve(post: String, me: String, follows: Set<String>, bridges: Set<String>, contacts: List<ContactList>): TrustPath {
            known(post, me, follows)?.let { return it }
            val found = (allBridges(post, me, follows, contacts) + bridges.filter { it in follows }).distinct().sorted()
            return when {
                found.isNotEmpty() -> TrustPath(found, false, Reach.BRIDGE)
                contacts.isNotEmpty() -> TrustPath(emptyList(), false, Reach.OUTSIDE)
                else -> TrustPath(emptyList(), false, Reach.UNKNOWN)
            }
        }

        /**
         * The path to [post] from the relay's trust links snapshot: FOLLOW when [follows] holds it,
         * else the snapshot's [bridgeLinks] with the known [bridges] (OUTSIDE when there are none).
         */
        @JvmStatic
        fun resolve(post: String, follows: Set<String>, bridges: Set<String>, bridgeLinks: List<String>): TrustPath {
            if (post in follows) return TrustPath(emptyList(), false, Reach.FOLLOW)
            val found = (bridgeLinks + bridges.filter { it in follows }).distinct().sorted()
            return if (found.isEmpty()) TrustPath(emptyList(), false, Reach.OUTSIDE) else TrustPath(found, false, Reach.BRIDGE)
        }
    }
}
