/*
 * A note as a deep link or a notification carries it: a whole event read from its JSON by
 * NostrEventParser.parseEvent (id and pubkey in hex, created_at in seconds, kind, content and
 * tags). DeepLinkTarget holds one as its seed note, so the opened thread can show it at once.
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
