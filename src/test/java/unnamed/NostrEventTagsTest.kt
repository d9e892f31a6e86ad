/*
 * Checks NostrEventTags.buildTagList. It gives one e tag per event in input order, then one k tag
 * per distinct kind in ascending order, and an empty list for no events.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class NostrEventTagsTest {
    private fun event(id: String, kind: Int) = NostrEvent(id, "p", 0, kind, emptyList(), "", "s")

    @Test
    fun tagsEachEventThenEachDistinctKindAscending() {
        val tags = NostrEventTags.buildTagList(listOf(event("x", 1063), event("y", 1), event("z", 1)))
        assertEquals(
            listOf(listOf("e", "x"), listOf("e", "y"), listOf("e", "z"), listOf("k", "1"), listOf("k", "1063")),
            tags,
        )
        assertEquals(emptyList<Any>(), NostrEventTags.buildTagList(emptyList<NostrEvent>()))
    }
}
