/*
 * Turns kind-7 reaction events into GlobeArcs.Arrival values and holds the Show toggles for the
 * globe's arcs. reaction checks the tags and returns null on any mismatch. Show.authorKinds
 * supplies the kinds for the storm's filters, and Show.allows is asked once per arrival with its
 * sort and ring.
 */
package com.jaldafen.data.model

/** Live reaction arcs and the toggles for which arcs the globe shows.
 *
 *  Like [GlobeArcs] / [GlobeStorm], no Compose or platform types: a screen maps this
 *  to pixels. Hex pubkeys throughout; relay I/O and clocks stay with the caller. */
object GlobeLive {

    /** Nostr kind 7 — a reaction. */
    const val REACTION_KIND = 7

    /** A kind-7 event turned into an arrival from [reactor] to the pubkey of its
     *  last `p` tag, or null when the event has no `e` tag, no `p` tag, the target
     *  is not a key, or the reaction names the reactor itself. */
    fun reaction(
        eventId: String,
        reactor: String,
        tags: List<List<String>>,
    ): GlobeArcs.Arrival? {
        // An e tag must be present, but its value is never read; the eventId argument becomes the
        // arrival's id.
        if (tags.none { it.size >= 2 && it[0] == "e" }) return null
        val pTag = tags.lastOrNull { it.size >= 2 && it[0] == "p" }
        // Lowercasing before isKey and the self-check lets an upper-case hex p tag pass and still
        // match a lower-case reactor; reactor itself is compared exactly as given.
        val target = pTag?.get(1)?.lowercase() ?: return null
        if (!GlobeArcs.isKey(target) || target == reactor) return null
        return GlobeArcs.Arrival(
            eventId, reactor, listOf(target), sort = GlobeArcs.Sort.REACTION
        )
    }

    /** Which arcs to show: the kinds the storm subscribes to ([authorKinds]) and
     *  which arrivals are kept ([allows]). */
    data class Show(val friendsOfFriends: Boolean = true, val extras: Boolean = true) {
        /** The author-filter kinds the globe subscribes to. */
        val authorKinds: List<Int>
            get() = GlobeArcs.KINDS + (if (extras) GlobeArcs.REPOST_KINDS + REACTION_KIND else emptyList())

        /** Reposts, reactions and zaps need [extras]; zaps then always show,
         *  everything else depends on [ring]. */
        fun allows(sort: GlobeArcs.Sort, ring: GlobeArcs.Ring): Boolean {
            // Example: with extras false, a ZAP is rejected here before the zap rule below can
            // accept it.
            if ((sort == GlobeArcs.Sort.REPOST || sort == GlobeArcs.Sort.REACTION
                    || sort == GlobeArcs.Sort.ZAP) && !extras
            ) return false
            if (sort == GlobeArcs.Sort.ZAP) return true
            // The when is exhaustive over Ring, so a new Ring value will not compile until it is
            // handled here.
            return when (ring) {
                GlobeArcs.Ring.FOLLOWS -> true
                GlobeArcs.Ring.WEB -> friendsOfFriends
                GlobeArcs.Ring.OUTSIDE -> false
            }
        }
    }
}
