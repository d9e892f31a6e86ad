/*
 * The two handlers a note's author link offers (NoteActions, ParseStep, DeferredAction): the
 * default one, and the alternate one taken when the link has no other target (a blank or
 * missing one). Each receives the author's pubkey. The item menu (ScreenSectionLambda id 0, which
 * names it ItemMenuState) asks isChecked of an item id: its Follow/Unfollow entry takes the
 * alternate handler when the item is checked and the default one otherwise (DeferredAction 0).
 */
package unnamed

class ParentNote(
    @JvmField val defaultHandler: (String) -> Unit,
    @JvmField val alternateHandler: (String) -> Unit,
    @JvmField val isChecked: (String) -> Boolean,
)
