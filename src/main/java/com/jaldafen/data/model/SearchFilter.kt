/*
 * Narrows global search results on the client by author and by note age. apply() runs allowsAuthor
 * over profiles, and both allowsAuthor and allowsDate over notes, returning a new
 * GlobalSearchResults. caption, summary and accessibilitySummary render the same choice as text.
 * Equality with ALL decides whether any filtering happens at all.
 */
package com.jaldafen.data.model

import java.util.Date

/**
 * The search-tab filter: who a result may come from ([Who]) and how recently it may have been
 * authored ([Period]). Applied client-side over [GlobalSearchResults].
 */
data class SearchFilter(
    val who: Who = Who.EVERYONE,
    val period: Period = Period.ANY_TIME
) {
    /**
     * label feeds caption and the spoken summary, and shortLabel feeds summary.
     */
    enum class Who(val label: String, val shortLabel: String) {
        EVERYONE("Everyone", "Everyone"),
        FOLLOWS("People you follow", "Follows"),
        YOU("You", "You")
    }

    /**
     * A null windowSeconds means no age limit; DAY is 24 × 3,600 seconds, WEEK is 7 × 86,400 and
     * MONTH is 30 × 86,400.
     */
    enum class Period(val label: String, val shortLabel: String, val windowSeconds: Long?) {
        ANY_TIME("Any time", "Any time", null),
        DAY("Last 24 hours", "24 h", 86_400L),
        WEEK("Last week", "Week", 604_800L),
        MONTH("Last month", "Month", 2_592_000L)
    }

    /**
     * This uses data-class equality, so only EVERYONE with ANY_TIME counts as inactive.
     */
    val isActive: Boolean get() = this != ALL

    /**
     * Whether [pubkey] passes the [who] clause. [accountPubkey] is nullable because a signed-out
     * session has no "you"; then [Who.YOU] matches nothing.
     */
    fun allowsAuthor(pubkey: String, accountPubkey: String?, followedPubkeys: Set<String>): Boolean =
        when (who) {
            Who.EVERYONE -> true
            Who.FOLLOWS -> pubkey in followedPubkeys
            // An empty account pubkey is treated like a signed-out one, so it never matches an
            // empty author pubkey.
            Who.YOU -> !accountPubkey.isNullOrEmpty() && pubkey == accountPubkey
        }

    /** Whether a note authored at [createdAt] is inside [period] as of [now]. */
    fun allowsDate(createdAt: Date, now: Date = Date()): Boolean {
        val window = period.windowSeconds ?: return true
        // For DAY the limit is 86,400,000 ms. A note exactly 24 hours old still passes because of
        // <=, and a note dated after now has a negative age and passes too.
        return (now.time - createdAt.time) <= window * 1000L
    }

    /**
     * Applies the filter to a candidate window. Profiles pass only the author clause (they have
     * no timestamp). An inactive filter returns [results] unchanged without walking the lists.
     */
    fun apply(
        results: GlobalSearchResults,
        accountPubkey: String?,
        followedPubkeys: Set<String>,
        now: Date = Date()
    ): GlobalSearchResults {
        if (!isActive) return results
        // Both lists keep their input order, since filter only drops entries.
        return GlobalSearchResults(
            profiles = results.profiles.filter { allowsAuthor(it.pubkey, accountPubkey, followedPubkeys) },
            notes = results.notes.filter {
                allowsAuthor(it.pubkey, accountPubkey, followedPubkeys) && allowsDate(it.createdAt, now)
            }
        )
    }

    /** "Person · Window" from the full labels, or null when nothing is selected. */
    val caption: String?
        get() {
            // The default choices are dropped by comparing labels. FOLLOWS with WEEK gives "People
            // you follow · Last week", and EVERYONE with DAY gives "Last 24 hours".
            val parts = listOf(who.label, period.label).filterNot {
                it == Who.EVERYONE.label || it == Period.ANY_TIME.label
            }
            // ifEmpty turns the all-default case into null instead of an empty string.
            return parts.joinToString(" · ").ifEmpty { null }
        }

    /** "Person · Window" from the short labels, or null when nothing is selected. */
    val summary: String?
        get() {
            // This follows the same pattern with the short labels, so FOLLOWS with WEEK gives
            // "Follows · Week".
            val parts = listOf(who.shortLabel, period.shortLabel)
                .filterNot { it == Who.EVERYONE.shortLabel || it == Period.ANY_TIME.shortLabel }
            return parts.joinToString(" · ").ifEmpty { null }
        }

    /** Spoken description of the current filter. */
    val accessibilitySummary: String
        get() = if (isActive) "${who.label}, ${period.label}" else "No filter"

    companion object {
        /**
         * These are the all-default settings that isActive compares against.
         */
        val ALL = SearchFilter()
    }
}
