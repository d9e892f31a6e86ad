/*
 * The finishing coroutine that RelaySubscriptionListener launches once, when the account's own
 * contact list first arrives: it runs the shared finish routine (finishWithLock) with the lock,
 * stop flag, pending job, repository, newest list, filters, shared state and store that the
 * listener holds. No file held it; it is written from that caller (kind 4 is the only kind any
 * file builds). The frame shows no wait before the finish, so it finishes at once (a reading).
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FinishSubscriptionCoroutine(
    private val lock: ReentrantLock,
    private val stopFlag: Ref.BooleanRef,
    private val pendingJob: Ref.ObjectRef<Any?>,
    private val repository: FeedRepository,
    private val latestMeta: Ref.ObjectRef<Any?>,
    private val filters: List<*>,
    private val state: FeedState,
    private val store: ContactCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finishWithLock(lock, stopFlag, pendingJob, repository, latestMeta, filters, state, store)
    }
}
