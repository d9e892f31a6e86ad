/*
 * The short relative-time label of a note's posted time, against the current time: NoteCardContent,
 * FeedComponents and ScreenContentLambda6 pass the note's createdAt in epoch seconds and show the
 * label (" · 5m ago"). The label itself is AppHelpers.relativeTime's, the two-instant form that
 * nothing else calls, with now as its second instant.
 */
package unnamed

object TimeFormat {
    /** [seconds] is epoch seconds; a past time gives "<n><unit> ago", for example "5m ago". */
    @JvmStatic
    fun relativeTime(seconds: Long): String =
        AppHelpers.relativeTime(seconds, System.currentTimeMillis() / 1000L)
}
