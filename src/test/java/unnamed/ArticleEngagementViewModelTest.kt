/*
 * Feeds a mix of comments, a reply, reactions and an unrelated note into
 * ArticleEngagementViewModel.tallyComments. It checks the top-level comments, reply counts, total
 * and likers. The events reference the article by id and by its 30023 coordinate, include a
 * duplicate c1, and come from authors who are blocked, hidden or the article's own author, so each
 * filter set can be seen at work.
 */
package unnamed

import com.jaldafen.data.model.ArticleEngagementEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class ArticleEngagementViewModelTest {
    private val article = "f".repeat(64)
    private val coordinate = "30023:${"a".repeat(64)}:post"
    private val author = "a".repeat(64)
    private val blocked = "b".repeat(64)
    private val hidden = "c".repeat(64)
    private val reader = "d".repeat(64)

    private fun event(id: String, kind: Int, pubkey: String, createdAt: Long, vararg tags: List<String>, content: String = "text") =
        ArticleEngagementEvent(id, kind, pubkey, content, createdAt, tags.toList())

    @Test
    fun commentsAreTalliedWithoutBlockedOrHiddenAuthorsButTheArticlesAuthorStays() {
        val events = listOf(
            event("c2", 1111, reader, 20, listOf("E", article), listOf("e", article)),
            event("c1", 1, author, 10, listOf("e", article, "", "root")),
            event("r1", 1111, reader, 30, listOf("E", article), listOf("e", "c1")),
            event("c1", 1, author, 10, listOf("e", article, "", "root")),
            event("x1", 1111, blocked, 5, listOf("A", coordinate), listOf("a", coordinate)),
            event("x2", 1111, hidden, 6, listOf("A", coordinate), listOf("a", coordinate)),
            event("l1", 7, reader, 7, listOf("a", coordinate), content = "+"),
            event("l2", 7, hidden, 8, listOf("e", article), content = "-"),
            event("other", 1, reader, 9, listOf("e", "elsewhere")),
        )
        val engagement = Engagement(article, 0, coordinate, events)

        // Author is in the hidden set but also in the last set, and c1 survives. The duplicate c1
        // counts once, and r1 replies to c1, so the total is 3 (c1, c2, r1). Top-level comments
        // come out in createdAt order (10, 20). Only reader's "+" reaction yields a liker; l2 is a
        // "-" and comes from a hidden author.
        val tally = ArticleEngagementViewModel.tallyComments(engagement, setOf(blocked), setOf(hidden, author), setOf(author))
        assertEquals(listOf("c1", "c2"), tally.topLevelComments.map { it.id })
        assertEquals(mapOf("c1" to 1), tally.replyCounts)
        assertEquals(3, tally.commentCount)
        assertEquals(setOf(reader), tally.likers)

        // Muted content shown (hidden null): the hidden author's comment counts; the blocked one never does.
        val shown = ArticleEngagementViewModel.tallyComments(engagement, setOf(blocked), null, emptySet())
        // With hidden null, x2 (createdAt 6) is ordered first; blocked x1 stays out.
        assertEquals(listOf("x2", "c1", "c2"), shown.topLevelComments.map { it.id })
    }
}
