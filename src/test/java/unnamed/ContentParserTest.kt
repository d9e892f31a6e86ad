package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 9, watching live streams: a chat message's text is split from the pictures and clips it links (ContentParser). */
class ContentParserTest {
    @Test
    fun takesPictureAndClipLinksOutOfTheText() {
        val parts = ContentParser.parse("look https://x.test/a.JPG?w=2 and https://x.test/b.mp4 at https://x.test/page", false)
        assertEquals("look  and  at https://x.test/page", parts.text)
        assertEquals(listOf("https://x.test/a.JPG?w=2"), parts.images)
        assertEquals(listOf("https://x.test/b.mp4"), parts.videos)
    }

    @Test
    fun keepsTheLinksInTheTextWhenAsked() {
        val parts = ContentParser.parse("https://x.test/a.png", true)
        assertEquals("https://x.test/a.png", parts.text)
        assertEquals(listOf("https://x.test/a.png"), parts.images)
    }
}
