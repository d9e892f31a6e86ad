package unnamed

/**
 * One on-this-day window from [NoteUtils.onThisDay]: the calendar day [yearsAgo] years back, as
 * epoch seconds from the day's start (inclusive) to the next day's start (exclusive).
 */
data class DayWindow(val yearsAgo: Int, val startEpoch: Long, val endEpoch: Long)
