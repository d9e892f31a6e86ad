package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ListsStateTest {
    @Test
    fun replacesOnlyTheListOfOneUse() {
        // Each of the five uses gets its own one-element list.
        val state = ListsState(listOf("r"), listOf("w"), listOf("d"), listOf("s"), listOf("i"))
        assertEquals(listOf("w"), state.listFor(RelayUsage.WRITE))
        for (usage in RelayUsage.values()) {
            val changed = state.withList(usage, arrayListOf("new"))
            // Replacing any single use's list changes only that use; every other listFor result
            // stays the same.
            assertEquals(RelayUsage.values().map { if (it == usage) listOf("new") else state.listFor(it) }, RelayUsage.values().map(changed::listFor))
        }
        // Putting back the same contents gives a state equal to the original.
        assertEquals(state, state.withList(RelayUsage.DMS, arrayListOf("d")))
    }
}
