/*
 * Tests NotificationQueue, which holds one in-app notice at a time: enqueueing stores a record as
 * the current one, or hands it to the presenter at once when the host cannot present, and a record
 * that leaves is reported to the listener with whether it counts as seen. That flag comes from the
 * duration looked up under "activity:<id>" and from how the record left. Each test gathers
 * listener reports in left and immediate presentations in shown.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** Job 9 of the settings slice: one in-app notice at a time. */
class NotificationQueueTest {
    /** The queue with no subclass in the tree: a plain subclass over a duration table keyed "activity:<id>". */
    private class Queue(durations: Map<String, Long>) : NotificationQueue({ key: Any? -> durations[key] ?: 0L })

    private val left = mutableListOf<Pair<String, Boolean>>()

    /**
     * Every listener report is stored as the record's id and its counted flag.
     */
    private fun queue(vararg durations: Pair<String, Long>) =
        Queue(mapOf(*durations)).also { q -> q.listener = { r: Any?, long: Any? -> left += (r as SyncRequest).id to (long as Boolean) } }

    private val shown = mutableListOf<String>()
    /**
     * canPresent is called afresh on each ask, so a test can answer differently when the queue
     * asks again.
     */
    private fun enqueue(q: NotificationQueue, r: SyncRequest, canPresent: () -> Boolean = { true }) =
        q.enqueue(r, { canPresent() }, { x: Any? -> shown += (x as SyncRequest).id })

    @Test
    fun aSecondNoticeTrimsTheFirstAndHoldsTheCurrentRecord() {
        val q = queue("activity:a" to 2000L)
        val a = SyncRequest("a")
        val b = SyncRequest("b")
        enqueue(q, a)
        assertSame(a, q.currentRecord.value)
        enqueue(q, b)
        assertSame(b, q.currentRecordView.value)
        // a left as TRIMMED after 2000 ms: shown long enough.
        assertEquals(listOf("a" to true), left)
        assertEquals(emptyList<String>(), shown)
    }

    @Test
    fun theSameIdReplacesWithoutATrimReport() {
        val q = queue()
        enqueue(q, SyncRequest("a"))
        val again = SyncRequest("a")
        enqueue(q, again)
        assertSame(again, q.currentRecord.value)
        assertEquals(emptyList<Pair<String, Boolean>>(), left)
    }

    @Test
    fun noHostFromTheStartPresentsStraightAwayAndAHostLostAfterStoringClearsIt() {
        val q = queue("activity:b" to 100L)
        // With no host the record goes to the presenter at once and never becomes current.
        enqueue(q, SyncRequest("a")) { false }
        assertEquals(listOf("a"), shown)
        assertNull(q.currentRecord.value)

        // canPresent true when asked first, false when asked again after storing: HOST_LOST.
        var asks = 0
        enqueue(q, SyncRequest("b")) { asks++ == 0 }
        assertNull(q.currentRecord.value)
        // b's 100 ms is under 1500, so its HOST_LOST report is false.
        assertEquals(listOf("b" to false), left)
    }

    @Test
    fun onDismissSeesTheIncomingRecordFirst() {
        val q = queue()
        val seen = mutableListOf<String>()
        // The callback sees x although no record was shown before it.
        q.onDismiss = { r: Any? -> seen += (r as SyncRequest).id; kotlin.Unit }
        enqueue(q, SyncRequest("x"))
        assertEquals(listOf("x"), seen)
    }

    @Test
    fun dismissByIdClearsOnlyTheMatchingRecord() {
        val q = queue("activity:a" to 1200L)
        val a = SyncRequest("a")
        enqueue(q, a)
        // A non-matching id leaves the current record in place and reports nothing.
        q.dismissById("other", PresentationState.TAPPED)
        assertSame(a, q.currentRecord.value)
        assertEquals(emptyList<Pair<String, Boolean>>(), left)
        q.dismissById("a", PresentationState.TAPPED)
        assertNull(q.currentRecord.value)
        // Tapped counts however short it was shown.
        assertEquals(listOf("a" to true), left)
    }

    @Test
    fun theDurationRuleIs1500MsOrTapped() {
        // Each case builds a fresh queue whose only key is activity:r, so record r looks up the
        // case's duration; 1499 falls one short of 1500, and 0 with TAPPED still counts.
        for ((duration, state, expected) in listOf(
            Triple(1200L, PresentationState.TRIMMED, false),
            Triple(1499L, PresentationState.HOST_LOST, false),
            Triple(1500L, PresentationState.HOST_LOST, true),
            Triple(2000L, PresentationState.TRIMMED, true),
            Triple(0L, PresentationState.TAPPED, true),
        )) {
            left.clear()
            val q = queue("activity:r" to duration)
            // Calling notifyListener directly checks the rule apart from the queue's slot.
            q.notifyListener(SyncRequest("r"), state)
            assertEquals("$duration $state", listOf("r" to expected), left)
        }
    }
}
