/*
 * Checks NamePicker.selectDistinct's filtering, its cap of five names and the mode it reports.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class NamePickerTest {
    @Test
    fun distinctNamesOtherThanTheExcludedAreKeptFiveAtMost() {
        // Blank and excluded names drop out regardless of case, but duplicates drop only on an
        // exact match: "Bob" and "bob" both stay, giving 3.
        val few = NamePicker.selectDistinct(listOf("Bob", "", "me", "bob", "Bob", "ME", "ann"), "Me", false)
        assertEquals(NameSelection(3, listOf("Bob", "bob", "ann"), SelectionMode.FILLING), few)
        assertEquals(SelectionMode.MASTER, NamePicker.selectDistinct(listOf("a"), "me", true).mode)

        val many = NamePicker.selectDistinct(listOf("a", "b", "c", "d", "e", "f", "g"), "x", false)
        assertEquals(NameSelection(7, listOf("a", "b", "c", "d", "e"), SelectionMode.MASTER), many)
    }
}
