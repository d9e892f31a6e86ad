/*
 * TimeoutPredicate with a limit of 5000 returns false at exactly 5000 and true at 5001, so only a
 * value past the limit times out.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeoutPredicateTest {
    @Test
    fun aHeartbeatTimesOutOnlyPastTheLimit() {
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        val predicate = TimeoutPredicate(5000L, null)
        assertEquals(false, predicate.invoke(5000L, done))
        assertEquals(true, predicate.invoke(5001L, done))
    }
}
