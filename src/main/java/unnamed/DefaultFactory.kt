package unnamed

import kotlinx.serialization.json.Json

/**
 * Unbound lazy initializers (a lambda group: the index picks the body). MediaCacheService:
 * 6 is its Json (unknown keys ignored), 11 the default COUNT kinds of its scan
 * (MediaCacheService.allowedKinds).
 */
class DefaultFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        6 -> Json { ignoreUnknownKeys = true }
        11 -> MediaCacheService.allowedKinds
        else -> throw IllegalStateException("DefaultFactory: no body for index $index")
    }
}
