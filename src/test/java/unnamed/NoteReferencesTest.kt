package unnamed

import com.jaldafen.data.model.VaultMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NoteReferencesTest {
    private val first = "1".repeat(64)
    private val last = "F".repeat(64)

    @Test
    fun aReactionPointsAtItsLastEventTagAndOtherKindsAtAHexTarget() {
        val tags = listOf(listOf("e", first), listOf("p", "x"), listOf("e", "short"), listOf("e", last, "wss://r"))
        assertEquals(last, NoteReferences.resolveTarget("reaction", "ignored", tags))
        assertNull(NoteReferences.resolveTarget("zap", first, emptyList<Any>()))
        assertEquals(first, NoteReferences.resolveTarget("reply", first, tags))
        assertNull(NoteReferences.resolveTarget("reply", "g".repeat(64), tags))
        assertEquals(VaultMode.NOTES, NoteReferences.toViewMode("reaction", true))
        assertEquals(VaultMode.LIKES, NoteReferences.toViewMode("reaction", false))
    }
}
