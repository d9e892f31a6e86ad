/*
 * The relay hub's store of list created_at times (NostrService's debouncer field): it keeps the
 * loader that NostrService hands it, ConfigValueProvider kind 2, which reads list_created_at.json
 * from the relay config directory (null without a directory, empty when the file is missing or
 * unreadable). refreshCaches (CacheRefreshContinuation.kt) reads it under its lock: ensureLoaded,
 * then, when it holds anything, the "pubkey:kind" times of the list kinds to save back.
 */
package unnamed

class CacheStore2(@JvmField val loader: Function0<*>) {

    /** The created_at time of each "pubkey:kind" list seen, the saved file's merged in on first use. */
    @JvmField
    val pending: HashMap<String, Long> = HashMap()

    private var loaded = false

    /** Merges the saved times in once (a time already held is newer and stays); later calls do nothing. */
    fun ensureLoaded() {
        if (loaded) return
        loaded = true
        @Suppress("UNCHECKED_CAST")
        val saved = loader.invoke() as? Map<String, Long> ?: return
        for ((key, value) in saved) pending.putIfAbsent(key, value)
    }

    /** Whether any list time is held, so that there is something to save. */
    val hasPending: Boolean
        get() = pending.isNotEmpty()
}
