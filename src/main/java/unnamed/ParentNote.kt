/*
 * The two handlers a note's author link offers (NoteActions, ParseStep, DeferredAction): the
 * default one, and the alternate one taken when the link has no other target (a blank or
 * missing one). Each receives the author's pubkey.
 */
package unnamed

class ParentNote(
    @JvmField val defaultHandler: (String) -> Unit,
    @JvmField val alternateHandler: (String) -> Unit,
)
