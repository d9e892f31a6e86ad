/*
 * A deletion (kind 5) of file events (kind 1063): the deletion's id, author and created_at in
 * seconds, the ids of the file events it deletes (its e tags) and the file hashes it names (its
 * valid x tags). FilterParser.parseFilter reads one from a raw event.
 */
package unnamed

data class FileDeletion(
    @JvmField val id: String,
    @JvmField val pubkey: String,
    @JvmField val createdAt: Long,
    @JvmField val deletedIds: Set<String>,
    @JvmField val fileHashes: Set<String>,
) {
    companion object
}
