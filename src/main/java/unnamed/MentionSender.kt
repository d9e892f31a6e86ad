/*
 * Suspend callback whose variant picks one step for target: 0 runs MentionLookup on the IO
 * dispatcher, 1 stores the mention through configStore, and any other value sends a MENTION
 * message through the client.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MentionSender(
    val store: JobRegistry,
    val target: String,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            // The IO dispatcher keeps the lookup off the caller's thread.
            0 -> withContext(Dispatchers.IO, MentionLookup(target, store, null, 5))
            1 -> store.configStore.rememberMention(target)
            else -> {
                // Short pause before the mention is sent.
                delay(350L)
                store.client.send(target, MessageKind.MENTION, MentionAction(store, target, 22))
            }
        }
    }
}
