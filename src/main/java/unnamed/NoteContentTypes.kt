/*
 * The per-index content type of a lazy list of notes (FeedContentLambda's contentType): the kind
 * of the note at that index, so rows of one kind of note are reused for each other. [kind] is the
 * caller's tag, kept as the caller passes it.
 */
package unnamed

class NoteContentTypes(
    @JvmField val items: List<*>,
    @JvmField val kind: Byte,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = (items[index] as? Note)?.kind
}
