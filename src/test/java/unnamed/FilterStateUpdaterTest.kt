package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The report's derived filter lands in the warnings state, marked missing when nothing was counted. */
class FilterStateUpdaterTest {
    @Test
    fun theCountedKeysBecomeTheFilterAndNoneMarksItMissing() = runBlocking {
        val machine = ReportFilterMachine()
        FilterStateUpdater(machine, ReportQuery(mapOf("a" to 2, "b" to 0, "c" to 1)))()
        assertEquals(ReportWarnings(setOf("a", "c"), false), machine.checkWarnings.value)

        FilterStateUpdater(machine, ReportQuery(mapOf("b" to 0)))()
        assertEquals(ReportWarnings(null, true), machine.checkWarnings.value)
    }
}
