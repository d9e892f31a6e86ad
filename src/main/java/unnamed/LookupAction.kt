/*
 * One emoji-set lookup that the picker's typed input asks for (DispatchingLambda2 4 hands it to
 * EmojiSetHolder.dispatch): kind 0 fetches the one set an naddr names, kinds 1 and 2 the sets of
 * the author whose hex key [value] is (from an npub, or typed as hex). Its result is the list of
 * sets found, which becomes the picker's loaded state.
 */
package unnamed

import kotlin.coroutines.Continuation

class LookupAction(
    private val holder: EmojiSetHolder,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind.toInt()) {
        0 -> listOfNotNull(holder.relayStore.fetchEmojiSetByNaddr(value))
        else -> holder.relayStore.fetchEmojiSetsForAuthor(value)
    }
}
