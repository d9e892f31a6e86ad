/*
 * Sorts DM conversations into inbox and requests using one stateless predicate. The caller
 * supplies how to read each conversation's sender and its nutzap flag. A conversation goes to the
 * inbox if it is nutzap-backed, if its sender is a prior sender (compared case-insensitively), or
 * if the followed set contains the sender, checked in both lowercased and original form. Otherwise
 * it goes to requests.
 */
package com.jaldafen.data.model

/**
 * Pure DM-trust classifier. Splits a list of conversations into the user's primary
 * inbox vs the "Requests" tray. The predicate itself is stateless.
 */
object DMTrust {

    data class Split<C>(val inbox: List<C>, val requests: List<C>)

    /**
     * Partitions [conversations] by [isInbox], using [sendersOf] to extract each item's pubkey
     * and [isNutzapBacked] for the flag that always promotes an item to the inbox.
     */
    fun <C> split(
        conversations: List<C>,
        followedToo: Set<String>,
        priorSenders: Set<String>,
        sendersOf: (C) -> String,
        isNutzapBacked: (C) -> Boolean,
    ): Split<C> {
        val inbox = mutableListOf<C>()
        val requests = mutableListOf<C>()
        /**
         * Each conversation lands in exactly one list, and each list keeps the input order.
         */
        for (conv in conversations) {
            if (isInbox(sendersOf(conv), isNutzapBacked(conv), followedToo, priorSenders)) {
                inbox.add(conv)
            } else {
                requests.add(conv)
            }
        }
        return Split(inbox, requests)
    }

    /**
     * Single-sender form of the predicate used by [split].
     */
    fun isInbox(
        pubkey: String,
        nutzapBacked: Boolean,
        followedToo: Set<String>,
        priorSenders: Set<String>,
    ): Boolean {
        if (nutzapBacked) return true
        val normalised = pubkey.lowercase()
        // Every member of the set is lowercased on each call, so mixed-case entries in
        // `priorSenders` still match.
        if (priorSenders.any { it.lowercase() == normalised }) return true
        // Only the lookup key is normalised here, so the set must hold either the lowercased or
        // the exact original form of the pubkey.
        return followedToo.contains(normalised) || followedToo.contains(pubkey)
    }
}
