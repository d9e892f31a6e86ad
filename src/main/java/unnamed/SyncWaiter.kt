/*
 * What awaitStateWithTimeout (RunSuspendCoroutine) waits on: under lock, the state (20 while a
 * caller waits) and the waiting continuation. prepare clears the last waiter and cancelWait drops a
 * cancelled one.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

class SyncWaiter {
    @JvmField val lock = Any()
    @JvmField var state: Int = 0
    @JvmField var waiter: CancellableContinuation<Unit>? = null

    fun prepare() {
        synchronized(lock) {
            state = 0
            waiter = null
        }
    }

    fun cancelWait() {
        synchronized(lock) {
            state = 0
            waiter = null
        }
    }

}
