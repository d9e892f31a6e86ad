package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The outcome of saving images: each reason counted in its own field. */
class TallyTest {
    @Test
    fun incrementCountsEachReasonInItsField() {
        var tally = Tally(2, 1, 0, 0, 0, 0, 0, 0, 100L)
        for (kind in TallyKind.entries) tally = tally.increment(kind)
        tally = tally.increment(TallyKind.DEAD)
        // saved, already and bytes are left as they were.
        assertEquals(Tally(2, 1, 2, 1, 1, 1, 1, 1, 100L), tally)
        assertEquals(Tally(0, 0, 0, 0, 0, 0, 0, 0, 0L), Tally())
        assertEquals(Tally(5, 1, 2, 1, 1, 1, 1, 1, 9L), Tally.copy(tally, 5, 0, 0, 0, 0, 0, 0, 0, 9L, 0xFE))
    }
}
