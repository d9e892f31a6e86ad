/*
 * A coroutine block that the launching code builds as (target, completion, kind); [kind] picks the
 * work. No file held it; it is written from its caller: kind 13, which the app's foreground hook
 * (MultiActionLambda 13) launches on the list-wipe watcher, checks the lists of the account in use
 * (the hex key that the config store publishes) for wipes; launched on the interest list service
 * with tags (the topic picker's apply, DispatchingTask's default), it adds those tags to the
 * account's interest list (InterestListService.syncInterests, not replacing it).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendBlock(
    private val target: Any?,
    private val continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form with a second value: the target, what it works with, the completion and the kind. */
    private var second: Any? = null

    constructor(target: Any?, second: Any?, continuation: Any?, kind: Byte) : this(target, continuation, kind) {
        this.second = second
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            13 -> if (target is com.jaldafen.service.InterestListService) {
                @Suppress("UNCHECKED_CAST")
                target.syncInterests(second as List<String>, false)
            } else {
                val watcher = target as ListWipeWatcher
                watcher.checkWipes(watcher.setupState.ownerNpubFlow.value)
            }
        }
    }
}
