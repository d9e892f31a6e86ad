/*
 * What remembers which notes the user has seen in the feed (AppUtils' thread cards hand it down):
 * a note counts as seen once its card is laid out on screen (VisibilityCallback) or tapped
 * (NoteClickHandler), and [markSeen] is told its id.
 */
package unnamed

fun interface SeenTracker {
    fun markSeen(noteId: String)
}
