/*
 * A coroutine block that the launching code builds as (target, completion, kind); [kind] picks the
 * work. No file held it; it is written from its caller: kind 13, which the app's foreground hook
 * (MultiActionLambda 13) launches on the list-wipe watcher, checks the lists of the account in use
 * (the hex key that the config store publishes) for wipes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendBlock(
    private val target: Any?,
    private val continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            13 -> {
                val watcher = target as ListWipeWatcher
                watcher.checkWipes(watcher.setupState.ownerNpubFlow.value)
            }
        }
    }
}
