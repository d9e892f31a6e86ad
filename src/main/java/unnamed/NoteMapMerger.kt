/*
 * The merge step of FeedRepository.visibleNotes: the notes held by id and the quoted notes held by
 * address, as one map (CombinedFlow's combine mode calls it with both maps' latest values).
 */
package unnamed

class NoteMapMerger(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(notesById: Any?, quotedNotes: Any?): Any? =
        (notesById as Map<*, *>) + (quotedNotes as Map<*, *>)
}
