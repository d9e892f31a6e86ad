/*
 * The block that RelayActionCoroutine's last kind runs through repeatOnLifecycle(RESUMED): each
 * time the host reaches RESUMED it runs the screen's resume action once (a lambda group: the index
 * is its tag; case 19 is the only one that any file makes). No file held it; it is written from
 * that caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResumeLambda(
    private val action: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke()
    }
}
