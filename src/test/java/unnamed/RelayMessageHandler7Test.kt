/*
 * Tests how RelayMessageHandler7 grades a relay probe for subscription p1 into the outcome
 * deferred. The probe helper runs a fixed list of frames through one handler, with a start time
 * moved into the past to fake the elapsed time. EOSE after about 0 seconds with an event gives a
 * fast result, after 3 seconds a slow one, and after 4.5 seconds a too-slow one. A CLOSED frame is
 * graded by whether its message starts with auth-required. A NOTICE leaves the outcome incomplete.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.jvm.internal.Ref

class RelayMessageHandler7Test {
    private fun probe(startedSecondsAgo: Double, vararg messages: String): CompletableDeferred<Any?> {
        val outcome = CompletableDeferred<Any?>()
        // Subtracting the given seconds from nanoTime makes the handler see that much time as
        // already passed when EOSE arrives.
        val start = System.nanoTime() - (startedSecondsAgo * 1e9).toLong()
        // Each probe gets a fresh boolean flag and a fresh scope, so no state carries over between
        // probes.
        runBlocking { flowOf(*messages).collect(RelayMessageHandler7(CoroutineScope(Job()), "p1", Ref.BooleanRef(), outcome, start)) }
        return outcome
    }

    @Test
    fun theSubscriptionsEoseTimeGradesTheRelay() {
        // Other subscriptions and malformed messages are passed over.
        val fast = probe(0.0, "not json", """["EVENT","other",{}]""", """["EOSE","other"]""", """["EVENT","p1",{}]""", """["EOSE","p1"]""").getCompleted()
        // The fast result must record that an event on p1 was seen and must take at most 2
        // seconds; the frames for other subscriptions don't count.
        assertTrue(fast is RelayProbeFast && fast.sawEvent && fast.seconds <= 2.0)
        // With a 3-second head start and no event, the result is slow and reports no event seen.
        val slow = probe(3.0, """["EOSE","p1"]""").getCompleted()
        assertTrue(slow is RelayProbeSlow && !slow.sawEvent && slow.seconds > 2.0)
        // Between 3 and 4.5 seconds of elapsed time, the grade changes from slow to too slow.
        assertEquals(RelayProbeTooSlow, probe(4.5, """["EOSE","p1"]""").getCompleted())
    }

    @Test
    fun aClosedSubscriptionTellsAuthFromOtherRefusals() {
        assertEquals(RelayProbeAuthRequired, probe(0.0, """["CLOSED","p1","auth-required: sign in"]""").getCompleted())
        assertEquals(RelayProbeClosed, probe(0.0, """["CLOSED","p1","blocked"]""").getCompleted())
        // A CLOSED frame with no message counts as a plain refusal, not as auth-required.
        assertEquals(RelayProbeClosed, probe(0.0, """["CLOSED","p1"]""").getCompleted())
        // A NOTICE, even one naming p1, doesn't complete the outcome.
        assertFalse(probe(0.0, """["NOTICE","p1"]""").isCompleted)
    }
}
