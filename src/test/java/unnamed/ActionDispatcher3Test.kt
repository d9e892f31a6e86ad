package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Kind 4 of the group: an emoji set's address from its kind-30030 list event. */
class ActionDispatcher3Test {
    private val pubkey = "ab".repeat(32)

    private fun event(kind: Int, author: String, tags: List<List<String>>) =
        ListEvent("id1", kind, author, "", 1L, tags)

    @Test
    fun addressesOnlyEmojiSetsWithADTagAndAValidAuthor() {
        val address = ActionDispatcher3(4.toByte())
        // A "d" tag without a value is passed over for the first one that has one.
        val set = event(30030, pubkey, listOf(listOf("d"), listOf("title", "Cats"), listOf("d", "cats"), listOf("d", "dogs")))
        assertEquals(Pair("30030:$pubkey:cats", set), address(set))
        assertNull(address(event(30000, pubkey, listOf(listOf("d", "cats")))))
        assertNull(address(event(30030, pubkey, listOf(listOf("title", "Cats")))))
        // An author that is not lowercase hex makes an address that parseSetCoordinates refuses.
        assertNull(address(event(30030, pubkey.uppercase(), listOf(listOf("d", "cats")))))
    }
}
