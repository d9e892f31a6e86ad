/*
 * Fetches from EmojiSetPublisher by key, where T 0 selects the "lists" category and any other
 * value passes the other category string.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ListQuery(
    private val repository: EmojiSetPublisher,
    private val key: String,
    private val T: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (T.toInt()) {
        0 -> {
            repository.queryLocalRelay("lists", key)
        }
        else -> {
            repository.queryLocalRelay("", key)
        }
    }
}
