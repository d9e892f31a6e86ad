/*
 * Loads the request from the source, passing 0 as the second argument when kind is 0 and 1 for
 * every other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ContentLoader(
    val source: ContentSource,

    val request: ContentRequest,

    val kind: Byte
    ) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when(kind.toInt()) {
            0 -> {
                return source.load(request, 0)
            }
            else -> {
                return source.load(request, 1)
            }
        }
    }
}
