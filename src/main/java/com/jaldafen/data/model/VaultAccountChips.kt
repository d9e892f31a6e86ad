/*
 * Stateless helpers that turn held account pubkeys into filter chips, pick the chip a page should
 * use, decide what to fetch, and merge per-account activity. Every account comparison lowercases
 * first, so mixed-case hex for the same key counts as one account. chips feeds resolve, and
 * accounts feeds needsRead, so any change to chip order or deduplication reaches both. merge
 * groups activity per account, folds single-event lines that several accounts share into one line,
 * then sorts newest first and applies the cap.
 */
package com.jaldafen.data.model

/**
 * The per-account chips that narrow what a page displays, and the merge of per-account activity.
 */
object VaultAccountChips {

    /**
     * Lowercases, then drops empty entries, then dedupes, keeping first-seen order; for example
     * ["AB","ab",""] becomes ["ab"].
     */
    private fun unique(accounts: List<String>): List<String> =
        accounts.map { it.lowercase() }.filter { it.isNotEmpty() }.distinct()

    /**
     * The chips a surface offers: "All", then the active account first when it is held, then the
     * rest. With fewer than two distinct accounts there are no chips at all.
     */
    fun chips(accounts: List<String>, activePubkey: String): List<VaultAccountChip> {
        val pass = unique(accounts)
        // A list like ["ab","AB",""] reduces to one account, so it yields no chips even though
        // three entries were passed.
        if (pass.size < 2) return emptyList()
        val active = activePubkey.lowercase()
        // When the active key is not held, the held order is kept and the active account gets no
        // chip; resolve still returns an Account chip for it.
        val ordered = if (active in pass) listOf(active) + pass.filter { it != active } else pass
        return listOf(VaultAccountChip.All) + ordered.map { VaultAccountChip.Account(it) }
    }

    /**
     * The relay authors a page must fetch for [chip]: every held account for "All", otherwise the
     * chip's own account.
     */
    fun accounts(chip: VaultAccountChip, accounts: List<String>): List<String> = when (chip) {
        // All yields the deduplicated lowercase list, so needsRead checks each account once.
        VaultAccountChip.All -> unique(accounts)
        is VaultAccountChip.Account -> listOf(chip.hex.lowercase())
    }

    /** Whether [chip] is the active account's own chip. */
    fun isDefault(chip: VaultAccountChip, activePubkey: String): Boolean =
        chip == VaultAccountChip.Account(activePubkey.lowercase())

    /**
     * Whether [activity] concerns exactly ONE event, so an account which also shares it can be
     * folded into the line the feed already shows rather than listed a second time.
     *
     * Reactions, reposts, follows and zaps whose id starts with `zap-` are never folded.
     */
    fun isOneEvent(activity: VaultActivity): Boolean = when (activity.kind) {
        // Each of these kinds refers to a single event, so its id alone identifies the shared
        // event across accounts.
        VaultActivity.Kind.REPLY, VaultActivity.Kind.MENTION, VaultActivity.Kind.QUOTE,
        VaultActivity.Kind.ARTICLE, VaultActivity.Kind.HIGHLIGHT -> true
        // Only zap ids starting with "zap-" stay unfolded; any other zap id is treated as one
        // event.
        VaultActivity.Kind.ZAP -> !activity.id.startsWith("zap-")
        VaultActivity.Kind.REACTION, VaultActivity.Kind.REPOST, VaultActivity.Kind.FOLLOW -> false
    }

    /**
     * Merge per-account activity into one newest-first timeline, ties broken by the account order
     * and then by event id.
     *
     * An entry is either one account's own line, or — once two accounts share a [isOneEvent] event —
     * the FIRST such line with both accounts folded into its [VaultAccountLine.accounts], so one
     * event is not listed twice. First-wins keeps the line's position and timestamp from jumping
     * when the second account's copy arrives. Follows are never folded.
     */
    fun merge(
        byAccount: Map<String, List<VaultActivity>>,
        order: List<String>,
        cap: Int,
    ): List<VaultAccountLine> {
        // Rank accounts by the user's chosen order, then by pubkey for accounts not in it.
        val rank = unique(order).withIndex().associate { (i, a) -> a to i }
        // Accounts missing from order share rank Int.MAX_VALUE and then sort by key; for example,
        // order ["b"] with keys a, b, c gives b, a, c.
        val accounts = byAccount.keys.map { it.lowercase() }.distinct()
            .sortedWith(compareBy({ rank[it] ?: Int.MAX_VALUE }, { it }))

        val lines = HashMap<String, MutableList<VaultActivity>>()
        // Keys differing only by case land in one list, so their activity is grouped under one
        // account.
        for ((account, own) in byAccount) lines.getOrPut(account.lowercase()) { mutableListOf() }.addAll(own)

        val merged = mutableListOf<VaultAccountLine>()
        // Maps an event id to its index in merged; the indexes stay valid because entries are only
        // appended or replaced in place until the final sort.
        val folded = HashMap<String, Int>()
        for (account in accounts) {
            for (line in lines[account].orEmpty()) {
                if (!isOneEvent(line)) {
                    merged += VaultAccountLine(account, line)
                    continue
                }
                val at = folded[line.id]
                if (at == null) {
                    folded[line.id] = merged.size
                    merged += VaultAccountLine(account, line)
                } else if (account !in merged[at].accounts) {
                    // The outer loop walks accounts in rank order, so accounts are appended by
                    // rank and the first one is the highest-ranked holder.
                    merged[at] = merged[at].copy(accounts = merged[at].accounts + account)
                }
            }
        }
        // The rank tie-break uses only each line's first account, and a negative cap yields an
        // empty list.
        return merged
            .sortedWith(compareByDescending<VaultAccountLine> { it.line.createdAt }
                .thenBy { rank[it.account] ?: Int.MAX_VALUE }
                .thenBy { it.line.id })
            .take(cap.coerceAtLeast(0))
    }

    /**
     * Whether *moving* to [chip] needs a fetch of accounts not yet in [viewed]. The active account
     * never needs one.
     */
    fun needsRead(chip: VaultAccountChip, accounts: List<String>, activePubkey: String, viewed: Set<String>): Boolean {
        val active = activePubkey.lowercase()
        val wanted = accounts(chip, accounts)
        // For example, chip All over [a, b] with active a and viewed empty returns true, because b
        // has not been read.
        return wanted.any { it !in viewed && it != active }
    }

    /**
     * The chip that should drive a surface. [current] is kept while it is still among the offered
     * chips; otherwise the surface falls back to the active account.
     */
    fun resolve(current: VaultAccountChip?, accounts: List<String>, activePubkey: String): VaultAccountChip {
        val available = chips(accounts, activePubkey)
        // Membership is equality against chips built from lowercase keys.
        if (current != null && current in available) return current
        return VaultAccountChip.Account(activePubkey.lowercase())
    }

    /**
     * The [rows] entry a `switchTo` event points at, or `null` when there is none: a missing or empty
     * pubkey, one without a row, or the account already active.
     */
    fun switchTarget(eventPubkey: String?, activePubkey: String, rows: Map<String, String>): String? {
        val pass = eventPubkey?.lowercase()?.takeIf { it.isNotEmpty() } ?: return null
        if (pass == activePubkey.lowercase()) return null
        // The lookup uses the lowercased key, so rows must be keyed by lowercase hex to match.
        return rows[pass]
    }

    /** Whether [mode] shows per-account chips at all. */
    fun pageShowsChipRow(mode: VaultMode): Boolean = when (mode) {
        // The when has no else, so adding a VaultMode value fails to compile until it is placed in
        // one branch.
        VaultMode.NOTES, VaultMode.ARTICLES, VaultMode.HIGHLIGHTS,
        VaultMode.LIKES, VaultMode.ZAPS, VaultMode.FOLLOWERS -> true
        VaultMode.ACTIVITY, VaultMode.MEDIA, VaultMode.EMOJI, VaultMode.BOOKMARKS -> false
    }
}
