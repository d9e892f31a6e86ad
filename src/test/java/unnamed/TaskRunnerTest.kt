package unnamed

import com.jaldafen.data.model.ArticleMeta
import com.jaldafen.data.model.FeedNote
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class TaskRunnerTest {
    @Test
    fun aNoteOpensInTheReaderOnlyWithArticleMetadataAndAReaderElseInTheDetailScreen() {
        val note = FeedNote("n1", "a".repeat(64), "body", emptyList(), Date(0), 30023)
        val meta = ArticleMeta("Title", null, null, Date(0))
        for ((givenMeta, withReader, expected) in listOf(
            Triple(meta, true, "reader n1"),
            Triple(meta, false, "detail n1"),
            Triple(null, true, "detail n1"),
        )) {
            val opened = mutableListOf<String>()
            val reader: ((String) -> Unit)? = if (withReader) ({ id: String -> opened += "reader $id" }) else null
            TaskRunner(givenMeta, reader, note, { id: String -> opened += "detail $id" }, 1).invoke()
            assertEquals(listOf(expected), opened)
        }
    }
}
