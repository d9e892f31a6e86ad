/*
 * What CompositionCache.cacheKey provides: a map that shares values by string key among the
 * composables under it (CompositionCache.getOrCreate looks a key up there and stores what the
 * factory makes on a miss), and the coroutine scope that those shared values run in (the trust
 * filter state takes it in place of its own remembered scope).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CacheHolder(@JvmField val scope: CoroutineScope?) {
    @JvmField
    val cache: HashMap<String, Any> = HashMap()
}
