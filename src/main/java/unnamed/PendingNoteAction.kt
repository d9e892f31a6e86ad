/*
 * A note action waiting to be carried out (after a confirmation), with the id of the note it acts on.
 */
package unnamed

data class PendingNoteAction(@JvmField val action: NoteAction, @JvmField val noteId: String)
