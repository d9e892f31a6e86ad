/*
 * Dispatches one suspend call to mute-list encryption, mute-list decryption (through the list
 * backup repository's publisher) or media auth-event creation, each of which requires its own
 * constructor values to be non-null.
 */
package unnamed

/**
 * Suspend body chosen by [kind]: 0 runs [MuteListManager.encrypt], 1 runs
 * [MuteListManager.decrypt], any other value asks [mediaCache] for an auth event.
 */
internal class RelayQueryCoroutine(
    private val kind: Byte,
    private val settings: ListBackupRepository?,
    private val listEvent: ListEvent?,
    private val mediaCache: MediaCacheService?,
    private val flag: Boolean,
) {
    /**
     * p2 is cast to Boolean for kinds 0 and 1 and to String otherwise, and the auth call receives
     * the inverse of flag.
     */
    suspend fun invoke(p1: String, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> MuteListManager.encrypt(settings!!.publisher, listEvent!!.pubkey, p1, p2 as Boolean)
            1 -> MuteListManager.decrypt(settings!!.publisher, listEvent!!.pubkey, p1, p2 as Boolean)
            else -> mediaCache!!.createAuthEvent(p1, p2 as String, !flag)
        }
    }
}
