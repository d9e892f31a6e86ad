/*
 * A note read from raw event JSON (NostrEventParser.parseEvent), carried by a deep link as the
 * note to open first: every field of the signed event but its signature.
 */
package unnamed

data class NoteRef(
    @JvmField val kind: Int,
    @JvmField val createdAt: Long,
    @JvmField val id: String,
    @JvmField val pubkey: String,
    @JvmField val content: String,
    @JvmField val tags: List<List<String>>,
)
