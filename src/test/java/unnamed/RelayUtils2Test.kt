/*
 * Checks RelayUtils2's public relay filter and its count and timestamp merges on fixed inputs.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RelayUtils2Test {
    @Test
    fun keepsOnlyPublicRelaysOnceEachAndAtMostTen() {
        val peers = listOf("ws://127.0.0.1:4869", "wss://192.168.1.5", "wss://[::1]/", "ws://box.local", "wss://100.70.0.1", "wss://8.8.4.4")
        val relays = RelayUtils2.filterPublicRelays(" wss://own.example/ ", emptyList<String>(), listOf("wss://Own.example"), listOf("wss://a1", "wss://a2", "wss://a3", "wss://a4"), peers)
        assertEquals(listOf("wss://8.8.4.4", "wss://own.example/") + RelayDefaults.relays + "wss://a1", relays)

        val inbox = RelayUtils2.filterPublicRelays("wss://own.example", listOf("wss://in.example"), emptyList<String>(), emptyList<String>(), emptyList<String>())
        assertEquals(listOf("wss://own.example", "wss://in.example"), inbox)
    }

    @Test
    fun mergesCountsAndKeepsTheLatestTimestamps() {
        // The zero count for z is dropped, and b ends as 9 from the second map.
        assertEquals(hashMapOf("a" to 3L, "b" to 9L), RelayUtils2.mergeCounts(mapOf("a" to 3, "b" to 1, "z" to 0), mapOf("b" to 9L)))
        // a keeps 7 over the later 5, and b is added with 2.
        assertEquals(hashMapOf("a" to 7L, "b" to 2L), RelayUtils2.maxTimestamps(mapOf("a" to 7L), arrayListOf(Pair("a", 5L), Pair("b", 2L))))
        assertTrue(RelayUtils2.isSha256Hex("0123456789abcdef".repeat(4)))
        // Uppercase hex is rejected.
        assertFalse(RelayUtils2.isSha256Hex("0123456789ABCDEF".repeat(4)))
    }
}
