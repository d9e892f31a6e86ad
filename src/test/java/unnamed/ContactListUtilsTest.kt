package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The contact list's p tags: aligned with the wanted keys, counted, ranked; the newest of two copies. */
class ContactListUtilsTest {
    private val k1 = "1".repeat(64)
    private val k2 = "b".repeat(64)
    private val k3 = "3".repeat(64)

    @Test
    fun pTagsAreCheckedAlignedAndRanked() {
        val tags = listOf(
            listOf("e", "x"), listOf("p", k1), listOf("p", k1, "wss://r"), listOf("p", k2.uppercase()),
            listOf("p"), emptyList(), listOf("p", k3),
        )
        val result = ContactListUtils.partitionTags(tags)
        assertEquals(listOf(listOf("p", k1), listOf("p", k1, "wss://r"), listOf("p", k3)), result.pTags)
        assertEquals(listOf(k1, k3), result.pubkeys)
        assertEquals(3, result.relayPTagCount)

        // Unwanted and malformed p tags go, other tags stay in place, missing wanted keys are added.
        assertEquals(
            listOf(listOf("e", "x"), listOf("p", k1), listOf("p", k2)),
            ContactListUtils.mergeTags(listOf(k1, k2), tags),
        )

        // Counted per key (k3 left out), then ranked by count, ties by key.
        val counts = ContactListUtils.countPTags(tags + listOf(listOf("p", k2), listOf("p", k2), listOf("p", "0".repeat(64))), setOf(k3))
        assertEquals(mapOf(k1 to 2, k2.uppercase() to 1, k2 to 2, "0".repeat(64) to 1), counts)
        assertEquals(listOf(k1, k2, "0".repeat(64), k2.uppercase()), ContactListUtils.keysInBatches(ContactListUtils.instance, counts))
    }

    @Test
    fun theNewestCopyWinsAndOnlyTheOwnersSecondCopyCounts() {
        val now = System.currentTimeMillis() / 1000
        val local = ListCopy(k1, "", listOf(listOf("p", k2)), now - 100)
        val remote = ListCopy(k1, "", listOf(listOf("p", k3)), now - 10)
        assertEquals(remote, ContactListUtils.selectRecent(k1, local, false, false, remote, null))
        // Another author's copy, or one dated more than 15 minutes ahead, is not taken.
        assertEquals(local, ContactListUtils.selectRecent(k1, local, false, false, ListCopy(k2, "", emptyList<Any>(), now), null))
        assertEquals(local, ContactListUtils.selectRecent(k1, local, false, false, ListCopy(k1, "", emptyList<Any>(), now + 1000), null))
        // No second copy at all keeps the first.
        assertEquals(local, ContactListUtils.selectRecent(k1, local, false, false, null, null))
        assertNull(ContactListUtils.selectRecent(k1, local, false, false, remote, "x"))
    }
}
