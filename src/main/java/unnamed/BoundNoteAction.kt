/*
 * A note row's action bound to its note: calling it hands the note to the callback it was built
 * with. Kind 4 is the vault note row's reply (NoteFeedItem). No file held it; written from that
 * caller, with only the kind that it builds.
 */
package unnamed

class BoundNoteAction(
    private val callback: Any?,
    private val note: Any?,
    private val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(note)
    }
}
