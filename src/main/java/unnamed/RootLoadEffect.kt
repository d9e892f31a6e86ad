/*
 * The effect of a thread card whose root note is missing (AppUtils.ThreadCard, kind 13): keyed on
 * the root's id and note, it asks onRootNeeded for the root by its id while the thread does not
 * hold it, so the card can show it once it arrives. [kind] tells the call sites apart.
 */
package unnamed

import com.jaldafen.data.model.FeedThread
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RootLoadEffect(
    @JvmField val thread: FeedThread,
    @JvmField val onRootNeeded: Function1<Any?, Unit>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (thread.root == null) {
            onRootNeeded?.invoke(thread.rootId)
        }
    }
}
