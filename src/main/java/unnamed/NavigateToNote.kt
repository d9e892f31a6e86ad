/*
 * Navigation target carrying a note id: a pasted nevent/note link whose note is cached or has
 * been fetched opens that note's thread.
 */
package unnamed

data class NavigateToNote(val noteId: String) : LocalPreviewState()
