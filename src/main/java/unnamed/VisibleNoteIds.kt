/*
 * The ids of the notes at the feed's scroll anchor (StateActionTask 11): the note in view, or a
 * thread's root and entries when the feed shows threads.
 */
package unnamed

data class VisibleNoteIds(@JvmField val ids: List<String>)
