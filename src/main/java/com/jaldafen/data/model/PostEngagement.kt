/*
 * Carries per-note engagement counts, all zero by default; isEmpty checks only the counters, so
 * the lower-bound flag alone never makes an instance non-empty.
 */
package com.jaldafen.data.model

/**
 * Engagement counters for a single note.
 *
 * [isLowerBound] marks the counters as lower bounds rather than exact values.
 */
data class PostEngagement(
    val likes: Int = 0,
    val reposts: Int = 0,
    val replies: Int = 0,
    val quotes: Int = 0,
    val zapSats: Long = 0L,
    val isLowerBound: Boolean = false
) {
    /** True when every counter is zero. */
    fun isEmpty(): Boolean =
        likes == 0 && reposts == 0 && replies == 0 && quotes == 0 && zapSats == 0L

    companion object {
        /**
         * With isLowerBound true, isAtLeast(9) is false and isAtLeast(10) is true; with it false,
         * every value gives false.
         */
        const val LOWER_BOUND_FROM = 10
    }

    /** True when the counters are lower bounds and [value] reaches [LOWER_BOUND_FROM]. */
    fun isAtLeast(value: Long): Boolean = isLowerBound && value >= LOWER_BOUND_FROM
}
