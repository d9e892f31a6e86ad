/*
 * Decides which timestamped arrivals after a refresh count, and how long they stay revealed.
 * arrive() checks each stamp against gathersUntil or the late horizon and updates the three
 * arrival fields, and gathersUntil and showsUntil are worked out from those fields on every read.
 * The object holds mutable state across calls, so one instance serves one refresh.
 */
package com.jaldafen.data.model

/**
 * The settle window after a refresh reconnects.
 *
 * The window opens at [returnedAt]. It waits up to [WAIT_FOR_FIRST_MS] for the first arrival;
 * after that it closes [SETTLE_MS] after the newest arrival, but never later than [MAXIMUM_MS]
 * after opening. Late arrivals can still qualify within [LATE_HORIZON_MS].
 *
 * [returnedAt] is when the refresh fired: the deadlines count from it.
 */
class ReturnWindow(val returnedAt: Long) {
    /** First arrival that qualified - the visible deadline starts from here. */
    var firstArrival: Long? = null
        /**
         * This is set only by the first qualifying arrive() call, whether that arrival gathers or
         * comes late, and later calls leave it alone.
         */
        private set

    /** The newest arrival inside the gathering window - the settle deadline counts from here. */
    var lastArrival: Long? = null
        private set

    /** Latest arrival that qualified through the late horizon, tracked apart from
     *  [lastArrival] so it never moves the gathering deadline. `null` when none did. */
    var lastLateArrival: Long? = null
        private set

    /**
     * Records an arrival and reports whether it qualified for the window.
     *
     * Outside the gathering window an arrival still qualifies when [fetchLatest] is earlier
     * than [returnedAt] and [stamp] is within [LATE_HORIZON_MS] of [returnedAt].
     */
    fun arrive(stamp: Long, fetchLatest: Long? = null): Boolean {
        // Gathering is checked first, so a stamp inside the window never counts as late, even when
        // fetchLatest would also qualify it.
        return when {
            gathers(stamp) -> {
                if (firstArrival == null) firstArrival = stamp
                lastArrival = stamp
                true
            }
            // Take returnedAt 0 with no gathering arrival: a stamp of 60,000 with fetchLatest -1
            // qualifies because 60,000 < 300,000. lastArrival stays null, so gathersUntil remains
            // 12,000.
            fetchLatest != null && fetchLatest < returnedAt &&
                stamp < returnedAt + LATE_HORIZON_MS -> {
                if (firstArrival == null) firstArrival = stamp
                lastLateArrival = stamp
                true
            }
            else -> false
        }
    }

    /** Whether [stamp] falls inside the gathering window. The window closes at whichever comes
     *  first: thirty seconds after opening, or six seconds after the newest arrival. */
    fun gathers(stamp: Long): Boolean = stamp < gathersUntil

    /** The moment the gathering window closes. */
    val gathersUntil: Long
        get() {
            // The value is copied to a local so the nullable var can be smart-cast.
            val latest = lastArrival
            // With returnedAt 0, the window closes at 12,000 before any arrival. An arrival at
            // 5,000 moves it to min(30,000, 11,000) = 11,000, and an arrival at 27,000 gives
            // min(30,000, 33,000) = 30,000. Any stamp below this value gathers, including stamps
            // earlier than returnedAt.
            return if (latest != null) minOf(returnedAt + MAXIMUM_MS, latest + SETTLE_MS)
            else returnedAt + WAIT_FOR_FIRST_MS
        }

    /** The visible reveal deadline - no earlier than the end of the gathering window, at least
     *  [MINIMUM_SHOW_MS] past the first arrival, and past the newest late arrival. */
    val showsUntil: Long?
        get() = firstArrival?.let {
            // This is null until something qualifies. For example, a first arrival at 5,000 with
            // gathersUntil 11,000 gives max(11,000, 11,000) = 11,000.
            val base = maxOf(gathersUntil, it + MINIMUM_SHOW_MS)
            // A late arrival at 60,000 stretches the deadline to 66,000.
            lastLateArrival?.let { late -> maxOf(base, late + MINIMUM_SHOW_MS) } ?: base
        }

    /**
     * All values are in milliseconds, matching the Long stamps.
     */
    companion object {
        /** Six seconds from the newest arrival closes the window. */
        const val SETTLE_MS = 6_000L
        /** Thirty-second cap on the gathering window. */
        const val MAXIMUM_MS = 30_000L
        /** How long the window stays open while nothing has arrived yet. */
        const val WAIT_FOR_FIRST_MS = 12_000L
        /** Late arrivals keep qualifying for five minutes after the refresh fired. */
        const val LATE_HORIZON_MS = 300_000L
        /** Six visible seconds from the first qualifying arrival. */
        const val MINIMUM_SHOW_MS = 6_000L
    }
}
