/*
 * A coroutine block that the launching code builds as (target, completion, kind); [kind] picks the
 * work. No file held it; it is written from its caller: kind 13, which the app's foreground hook
 * (MultiActionLambda 13) launches on the list-wipe watcher, checks the lists of the account in use
 * (the hex key that the config store publishes) for wipes. Kind 1, which EmojiSetHolder launches at
 * its end with its HttpClientHolder and itself, runs the holder's first load of the emoji sets
 * (EmojiSetHolder.ensureLoaded).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendBlock(
    private val target: Any?,
    private val second: Any?,
    private val continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(target: Any?, continuation: Any?, kind: Byte) : this(target, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> (second as EmojiSetHolder).ensureLoaded()
            13 -> {
                val watcher = target as ListWipeWatcher
                watcher.checkWipes(watcher.setupState.ownerNpubFlow.value)
            }
        }
    }
}
