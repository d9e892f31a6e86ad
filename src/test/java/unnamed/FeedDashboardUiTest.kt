package unnamed

import com.jaldafen.data.model.FeedDashboardSnapshot
import com.jaldafen.data.model.FeedProfile
import org.junit.Assert.assertEquals
import org.junit.Test

/** A popular note's row names its author by the loaded profile (else a shortened key) and opens the note by its id. */
class FeedDashboardUiTest {
    @Test
    fun namesTheAuthorOrShortensTheKey() {
        val profiles = mapOf("abcdef0123" to FeedProfile("abcdef0123", name = "alice"))
        assertEquals("alice", displayName("abcdef0123", profiles))
        assertEquals("99887766\u2026", displayName("99887766554433", profiles))
    }

    @Test
    fun aPopularRowOpensItsNoteById() {
        val opened = ArrayList<Any?>()
        NoteClickLambda({ id: Any? -> opened.add(id) }, FeedDashboardSnapshot.PopularNote("n1", null, 3), 7).invoke()
        assertEquals(listOf<Any?>("n1"), opened)
    }
}
