/*
 * Checks AttemptStore through the raw "attempts" string it writes to the share_portal_pay prefs.
 * That string holds one "url STATE" line per url, newest last, and is capped at the latest 200.
 * Removal drops only TRIED entries, and loading skips lines that don't parse.
 */
package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttemptStoreTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("share_portal_pay", Context.MODE_PRIVATE)

    @Test
    fun recordsOneEntryPerUrlNewestLastAndRemovesOnlyTriedOnes() {
        val store = AttemptStore(prefs)
        store.recordAttempt("a", PurchaseState.TRIED)
        store.recordAttempt("b", PurchaseState.PAID)
        store.recordAttempt("a", PurchaseState.PAID)
        // Recording a again replaces its TRIED line and moves it after b.
        assertEquals("b PAID\na PAID", prefs.getString("attempts", null))
        assertEquals(PurchaseState.PAID, store.getLatestState("a"))

        store.removeAttempts("a")
        // removeAttempts leaves a PAID entry in place.
        assertEquals(PurchaseState.PAID, store.getLatestState("a"))
        store.recordAttempt("a", PurchaseState.TRIED)
        store.removeAttempts("a")
        assertNull(store.getLatestState("a"))
        assertEquals("b PAID", prefs.getString("attempts", null))
    }

    @Test
    fun skipsMalformedLinesAndKeepsTheLatest200() {
        // Only x PAID and w TRIED load: the three-word line, the unknown LOST state and the bare z
        // are skipped.
        prefs.edit().putString("attempts", "x PAID\nbad line here\ny LOST\nz\nw TRIED").commit()
        val store = AttemptStore(prefs)
        assertEquals(listOf("x", "w"), store.attempts.map { (it as Pair<*, *>).first })

        prefs.edit().remove("attempts").commit()
        // 201 records (u0 to u200) overflow the cap by one, so the oldest, u0, is evicted.
        for (i in 0..200) store.recordAttempt("u$i", PurchaseState.TRIED)
        val kept = store.attempts
        assertEquals(200, kept.size)
        assertEquals("u1", (kept.first() as Pair<*, *>).first)
        assertNull(store.getLatestState("u0"))
    }
}
