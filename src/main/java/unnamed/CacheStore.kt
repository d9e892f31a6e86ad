/*
 * Keeps one shared entry per key, which the factory creates on first request under a mutex. Reads
 * and transforms go through that entry, and eviction drops the entry together with its backing
 * file.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object CacheStore {
    val cache = mutableMapOf<String, CacheEntry>()
    private val mutex = Mutex()
    /**
     * The mutex makes check-and-create atomic, so concurrent callers for one key share a single
     * entry and the factory runs once per key until it is evicted.
     */
    suspend fun getOrLoad(context: Context, factory: ServiceFactory, key: String): CacheEntry = mutex.withLock {
        cache.getOrPut(key) {
            factory.create(context, key)
        }
    }
    suspend fun getPageData(context: Context, factory: ServiceFactory, key: String): Any? {
        val entry = getOrLoad(context, factory, key)
        return UiUtils.awaitFirst(entry.data)
    }
    suspend fun transform(
        context: Context,
        factory: ServiceFactory,
        key: String,
        transform: suspend (Any?) -> Any?,
    ): Any? {
        val entry = getOrLoad(context, factory, key)
        return entry.update(transform)
    }
    /**
     * Holds the same mutex as getOrLoad, so a load cannot interleave with removal; the file is
     * deleted whether or not the key was cached.
     */
    suspend fun evict(context: Context, factory: ServiceFactory, key: String): Unit = mutex.withLock {
        cache.remove(key)
        val file = when (factory.variant) {
            0 -> SchedulerHolder.fileFor(context, key)
            else -> RelayUtils.fileFor(context, key)
        }
        file.delete()
    }
}
