package unnamed

import com.jaldafen.service.NostrEvent

/**
 * One version of a list event (NIP-51 lists, follows, profiles) as the list tools keep it: the
 * event's id, kind, author, content, created_at in seconds and tags, without the signature.
 */
data class ListEvent(
    @JvmField val id: String,
    @JvmField val kind: Int,
    @JvmField val pubkey: String,
    @JvmField val content: String,
    @JvmField val createdAt: Long,
    @JvmField val tags: List<List<String>>,
) {
    /** The address of this version's list (kind:pubkey:d), or null without a d tag. */
    val identifier: String?
        get() = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.let { "$kind:$pubkey:${it[1]}" }

    /** True when [other] carries different content or tags, so the two aren't the same list. */
    fun differsFrom(other: ListEvent): Boolean = content != other.content || tags != other.tags

    /** The created_at in seconds, as the list-change notice reads it. */
    @JvmField val timestamp: Long = createdAt

    /** The value of the first "d" tag, "" when there is none (lists below kind 30000 have one list per kind). */
    fun dTag(): String = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""

    companion object {
        @JvmStatic
        fun fromEvent(event: NostrEvent): ListEvent =
            ListEvent(event.id, event.kind, event.pubkey, event.content, event.createdAt, event.tags)
    }
}
