package unnamed

/**
 * The newest version seen of each replaceable event (by its "kind:pubkey" key, plus the d tag of an
 * addressable one), under NIP-01's rule: the later created_at wins, and on the same second the lower
 * id. MuteListManager checks a mute list with [isNewer] before decrypting it, and [commit]s it under
 * the tracker's lock once decrypted, so a list that lost the race meanwhile is not applied.
 * No file held it; written from its callers.
 */
class ReplaceableTracker(private val capacity: Int = 1000) {
    private val newest = LinkedHashMap<String, Pair<Long, String>>()

    private fun keyOf(key: String, dTag: String?): String = if (dTag == null) key else "$key:$dTag"

    /** Whether the event ([createdAt], [eventId]) is newer than the one kept for [key], or none is kept. */
    @Synchronized
    fun isNewer(key: String, createdAt: Long, eventId: String, dTag: String?): Boolean {
        val kept = newest[keyOf(key, dTag)] ?: return true
        return createdAt > kept.first || createdAt == kept.first && eventId <= kept.second
    }

    /** Keeps the event as the newest of [key] when [isNewer]; true when it was kept. */
    @Synchronized
    fun commit(key: String, createdAt: Long, eventId: String, dTag: String?): Boolean {
        if (!isNewer(key, createdAt, eventId, dTag)) return false
        val k = keyOf(key, dTag)
        newest.remove(k)
        newest[k] = Pair(createdAt, eventId)
        return true
    }

    /** Drops the longest-untouched keys beyond [capacity]. */
    @Synchronized
    fun prune() {
        val it = newest.keys.iterator()
        while (newest.size > capacity && it.hasNext()) {
            it.next()
            it.remove()
        }
    }
}
