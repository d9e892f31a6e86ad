/*
 * A file event (NIP-94, kind 1063) as the emoji-note index reads it: the event id, its author, its
 * created_at in seconds, and the file's url, sha256, mime type and size from the url, x, m and size
 * tags. JsonCodec.fromJson builds one from a raw event, or gives null for anything else.
 */
package unnamed

data class EventRecord(
    @JvmField val id: String,
    @JvmField val owner: String,
    @JvmField val createdAt: Long,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val mimeType: String,
    @JvmField val size: Long,
) {
    companion object
}
