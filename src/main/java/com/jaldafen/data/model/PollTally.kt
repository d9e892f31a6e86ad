/*
 * Counts responses per option and per voter, and turns counts into shares of distinct voters.
 */
package com.jaldafen.data.model

/**
 * The tally of one poll's collected responses: the distinct voters, the voters behind
 * each option, and each voter's picks.
 *
 * Shares are computed over [voters], so a voter who picked several options counts once
 * in the denominator.
 */
data class PollTally(
    val voters: Set<String> = emptySet(),
    val votersByOption: Map<String, Set<String>> = emptyMap(),
    val picksByVoter: Map<String, List<String>> = emptyMap(),
) {
    /**
     * An option nobody picked, or one not in the map, counts as zero.
     */
    fun count(option: String): Int = votersByOption[option]?.size ?: 0

    /** Share of the distinct voters who selected [option]; 0 when nobody has voted. */
    fun share(option: String): Double =
        if (voters.isEmpty()) 0.0 else count(option).toDouble() / voters.size
}
