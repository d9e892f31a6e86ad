/*
 * Checks readWotCache on object and bare-array snapshots. Pubkeys become a set, and fractional
 * vouches are cut toward zero, so 2.9 gives 2 and -1.5 gives -1. Blank, non-container, truncated
 * or pubkey-less input gives null. A nonempty pubkey missing from the snapshot leaves no pubkeys,
 * while an empty one keeps them all. A depth of 0 reads as null.
 */
package com.jaldafen.service

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WotCacheReaderTest {
    private fun read(text: String, pubkey: String) = WotCacheReader.readWotCache(text.byteInputStream(), pubkey)

    @Test
    fun readsTheObjectAndTheArrayShape() {
        val full = read(""" {"pubkeys":{"me":1,"b":true},"vouches":{"b":2.9,"c":-1.5},"depth":3}""", "me")!!
        assertEquals(setOf("me", "b"), full.pubkeys)
        assertEquals(mapOf("b" to 2, "c" to -1), full.vouches)
        assertEquals(3, full.depth)

        val bare = read("""["a","b","a"]""", "")!!
        assertEquals(setOf("a", "b"), bare.pubkeys)
        assertNull(bare.vouches)
        assertNull(bare.depth)
    }

    @Test
    fun badInputGivesNullAndAForeignSnapshotNoPubkeys() {
        listOf("", "  ", "42", """{"depth":2}""", """["a",""").forEach { assertNull(it, read(it, "a")) }
        assertEquals(emptySet<String>(), read("""["abc"]""", "ab")!!.pubkeys)
        assertNull(read("""{"pubkeys":{"a":1},"depth":0}""", "")!!.depth)
    }
}
