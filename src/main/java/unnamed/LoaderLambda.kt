/*
 * Loader bodies run in a coroutine scope (a lambda group: the index picks the body, the
 * continuation slot is unused). Case 3 is RelayActionCoroutine kind 13's: the schedule view
 * model's items, read from its store on the IO dispatcher, in the store's order. Kind 25's case 6
 * (a loader tied to an IntState, run each time the host is resumed) shows nothing of what it loads
 * and is not written here.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoaderLambda(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (index.toInt()) {
        3 -> (owner as ScheduleViewModel).itemStore.values.toList()
        else -> throw IllegalArgumentException("LoaderLambda case $index")
    }
}
