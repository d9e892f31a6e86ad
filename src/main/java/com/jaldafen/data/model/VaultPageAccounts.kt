/*
 * Resolves which accounts a vault page covers, decides which account each row is filed under and
 * whether it is shown or gets a menu, and folds several follower snapshots into one. The user's
 * own key and the default accounts are lower-cased here. The author in isActiveAccounts, the
 * allowed list in rowAccount and filteredRows are compared exactly as given, so callers must pass
 * them lower-cased for matches to hold.
 */
package com.jaldafen.data.model

/**
 * The vault page's account filtering and follower merging, kept free of Android
 * dependencies.
 */
object VaultPageAccounts {

    /**
     * The accounts a page is filtered to, as resolved from [chip] and
     * [defaultAccounts]. When [mine] is among them it comes first.
     */
    fun owners(
        chip: VaultAccountChip?,
        defaultAccounts: List<String>,
        mine: String,
    ): List<String> {
        // The lower-cased key is passed to resolve and used for the membership test, so the
        // reordering works whatever case the caller uses.
        val me = mine.lowercase()
        val owners = VaultAccountChips.accounts(
            VaultAccountChips.resolve(chip, defaultAccounts, me),
            defaultAccounts,
        )
        // Moves the user to the front and keeps the others in order, e.g. owners [b, a, c] with me
        // a gives [a, b, c]; if the user is absent the list is unchanged.
        return if (me in owners) listOf(me) + owners.filterNot { it == me } else owners
    }

    /** Whether [author] is [mine] or one of [defaultAccounts], ignoring case. */
    fun isOwnAccount(
        author: String,
        defaultAccounts: List<String>,
        mine: String,
    ): Boolean {
        val account = author.lowercase()
        if (account == mine.lowercase()) return true
        // The defaults are lower-cased on every call; an empty list matches only the user's own
        // key.
        return account in defaultAccounts.map { it.lowercase() }
    }

    /**
     * The account a page row is filed under: its author when the author is in
     * [allowed], else the first of [allowed] named by a `p` tag in [tagValues].
     * Null when none matches.
     */
    fun rowAccount(
        author: String,
        tagValues: List<List<String>>,
        allowed: List<String>,
    ): String? {
        val account = author.lowercase()
        // Only the author is lower-cased, so allowed must already be lower-case.
        if (account in allowed) return account
        // Tags shorter than two values or not named p are skipped. The result follows the order of
        // allowed, not of the tags: allowed [x, y] with tags p:y and p:x gives x.
        val tagged = tagValues.asSequence()
            .filter { it.size >= 2 && it[0] == "p" }
            .map { it[1].lowercase() }
            .toSet()
        return allowed.firstOrNull { it in tagged }
    }

    /** A row menu is shown only for a row with no [rowAccount] that is not the user's own. */
    fun showsRowMenu(
        author: String,
        rowAccount: String?,
        defaultAccounts: List<String>,
        mine: String,
    ): Boolean = rowAccount == null && !isOwnAccount(author, defaultAccounts, mine)

    /** [mine] followed by [others], lower-cased, without blanks or duplicates. */
    fun tagged(others: List<String>, mine: String): List<String> =
        (listOf(mine.lowercase()) + others.map { it.lowercase() }).filter { it.isNotEmpty() }.toSet().toList()

    /**
     * The pubkeys allowed to author content: the signer, the selected accounts and
     * [filteredRows], without blanks or duplicates.
     */
    fun authors(
        selected: List<String>,
        mine: String,
        filteredRows: Collection<String>,
    ): Set<String> =
        (listOf(mine.lowercase()) + selected.map { it.lowercase() } + filteredRows)
            .filter { it.isNotEmpty() }
            .toCollection(LinkedHashSet())

    /**
     * Whether a row belongs in the view: its author is [mine] or one of
     * [filteredRows], or one of its `p` tags names [mine].
     */
    fun isActiveAccounts(
        author: String,
        proofAuthors: List<List<String>>,
        mine: String,
        filteredRows: Set<String>,
    ): Boolean {
        val me = mine.lowercase()
        // The author is compared as given against the lower-cased key.
        if (author == me || author in filteredRows) return true
        if (proofAuthors.isEmpty()) return false
        return proofAuthors.any { tag -> tag.size >= 2 && tag[0] == "p" && tag[1].lowercase() == me }
    }

    /**
     * Merges follower snapshots into one: entries are unioned per pubkey, preferring
     * following entries and then the most recent one, and an entry is marked
     * `outside` unless some snapshot lists it as inside. Counts are summed.
     * Null when there are no snapshots.
     */
    fun mergeFollowers(snapshots: List<FollowerSnapshot>): FollowerSnapshot? {
        if (snapshots.isEmpty()) return null
        // A single snapshot is returned as is, so its outside flags are not recomputed.
        if (snapshots.size == 1) return snapshots.single()
        val byPubkey = mutableMapOf<String, FollowerSnapshot.Entry>()
        // Following entries sort first, then the most recent by the later of followedAt and
        // listAt. Only the first entry per pubkey is kept below, so for the same pubkey a
        // following entry at time 10 wins over a non-following one at 50.
        val all = snapshots.flatMap { it.followers.orEmpty() }
            .sortedWith(
                compareByDescending<FollowerSnapshot.Entry> { it.following }
                    .thenByDescending { maxOf(it.followedAt, it.listAt) },
            )
        // Taken across every snapshot, so a kept entry counts as inside if any snapshot lists that
        // pubkey inside.
        val followed = all.filter { !it.outside }.mapTo(HashSet()) { it.pubkey }
        all.forEach { entry ->
            if (entry.pubkey !in byPubkey) {
                byPubkey[entry.pubkey] = entry.copy(outside = entry.pubkey !in followed)
            }
        }
        // reduce needs a non-empty list, which the two early returns guarantee.
        val counts = snapshots.map { it.counts }.reduce { total, next ->
            FollowerSnapshot.Counts(
                total.trusted + next.trusted,
                total.others + next.others,
                total.spam + next.spam,
                total.unfollowed + next.unfollowed,
            )
        }
        // mutableMapOf keeps insertion order, so the entries stay in the sorted order.
        return FollowerSnapshot(counts, byPubkey.values.toList())
    }
}
