package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RelayQueryHelperTest {
    @Suppress("UNCHECKED_CAST")
    private fun data(vararg maps: Map<Int, Int>?) = ArrayList(maps.toList()) as ArrayList<Map<Int, Int>>
    private fun private(vararg flags: Boolean) = ArrayList(flags.toList())

    @Test
    fun countsFromEveryRelaySumPerKind() {
        assertEquals(mapOf(1 to 7, 7 to 2), RelayQueryHelper.mergeCounts(data(mapOf(1 to 3, 7 to 2), mapOf(1 to 4))))
        assertNull(RelayQueryHelper.mergeCounts(data(mapOf(1 to 3), null)))
        assertNull(RelayQueryHelper.mergeCounts(data()))
    }

    @Test
    fun statusIsCompleteOnlyWhenEveryRelayAnsweredAndMissingPrivateRelaysAreExcused() {
        val all = RelayQueryHelper.computeStatus(data(mapOf(1 to 3), mapOf(1 to 2)), private(false, false))
        assertEquals(LoadStatus.COMPLETE, all.first)
        assertEquals(mapOf(1 to 5), all.second)

        // A private relay that did not answer: the public relays' sums, marked as such.
        val privateMissing = RelayQueryHelper.computeStatus(data(mapOf(1 to 3), null), private(false, true))
        assertEquals(LoadStatus.PRIVATE_MISSING, privateMissing.first)
        assertEquals(mapOf(1 to 3), privateMissing.second)
        // Only private relays, none answering: nothing was counted.
        assertEquals(LoadStatus.FAILED, RelayQueryHelper.computeStatus(data(null), private(true)).first)

        // A public relay that did not answer fails the load, as does no relay at all.
        assertEquals(LoadStatus.FAILED, RelayQueryHelper.computeStatus(data(mapOf(1 to 3), null), private(false, false)).first)
        assertEquals(LoadStatus.FAILED, RelayQueryHelper.computeStatus(data(mapOf(1 to 3), null), private(false)).first)
        assertEquals(LoadStatus.FAILED, RelayQueryHelper.computeStatus(data(), private()).first)
    }
}
