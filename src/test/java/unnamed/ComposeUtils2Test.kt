/*
 * Tests ComposeUtils2's reference helpers, which turn a note's tag lists into event and address
 * references and give an event its own reference.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ComposeUtils2Test {
    @Test
    fun noteReferencesAreReadFromETagsAndATagsOnceEachLastFirst() {
        val refs = ComposeUtils2.parseReferences(listOf(
            listOf("e", "AA"), listOf("p", "x"), listOf("a", "30023:Bb:post"), listOf("e", ""), listOf("e"), listOf("q", "cc"), listOf("e", "aa"),
        ))
        // Event ids are lowercased, so "AA" and "aa" collapse into one reference, while the
        // address keeps its mixed case. The p and q tags and the e tags with an empty value or no
        // value give nothing.
        assertEquals(listOf(EventReference("aa"), AddressReference("30023:Bb:post")), refs)
        assertNull(ComposeUtils2.parseReferenceTag(listOf("q", "cc")))
    }

    @Test
    fun anEventsOwnReferenceIsItsAddressForReplaceableKindsAndItsIdOtherwise() {
        val tags = listOf(listOf("t", "x"), listOf("d"), listOf("d", "post"))
        // The d tag with a value supplies the address identifier. 39999 still gets an address,
        // with an empty identifier, while 40000 and kind 1 fall back to the lowercased id.
        assertEquals(AddressReference("30023:abc:post"), ComposeUtils2.referenceFor("ID", 30023, "ABC", tags))
        assertEquals(AddressReference("39999:abc:"), ComposeUtils2.referenceFor("ID", 39999, "ABC", emptyList<List<String>>()))
        assertEquals(EventReference("id"), ComposeUtils2.referenceFor("ID", 40000, "ABC", tags))
        assertEquals(EventReference("id"), ComposeUtils2.referenceFor("ID", 1, "ABC", tags))
    }
}
