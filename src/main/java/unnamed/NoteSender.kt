/*
 * The sender of composed notes (DispatchingLambda 24, the composer's send button): the draft keys
 * whose post is being sent, so that a second tap on the same draft is refused while the first is
 * still under way, and the scope the posts run in. The scope is the process's, not the screen's,
 * so a post goes on after its composer closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.ConcurrentHashMap

object NoteSender {
    /** Draft keys with a post in flight; added before the launch, removed when it completes. */
    @JvmField
    val inFlight: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Where the posts run; one failed post does not cancel the others. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
