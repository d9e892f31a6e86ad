/*
 * Checks that findSecondByFirst skips a one-item tag, returns the second item of the first full
 * pair whose first item matches, and gives null when no tag matches.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PairListsTest {
    @Test
    fun findsTheFirstFullPairWithTheKey() {
        val tags = listOf(listOf("d"), listOf("title", "A"), listOf("d", "slug"), listOf("d", "other"))
        assertEquals("slug", PairLists.findSecondByFirst("d", tags))
        assertNull(PairLists.findSecondByFirst("image", tags))
    }
}
