/*
 * The removal step of RelayActionCoroutine kind 12, run on the IO dispatcher: takes the item out of
 * the schedule view model's store by its key. No file held it; it is written from that caller (the
 * index is the lambda group's tag; this is the only one that any file makes).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RemoveItemLambda(
    private val owner: ScheduleViewModel,
    private val item: ScheduledItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        owner.itemStore.remove(item.key)
        return Unit
    }
}
