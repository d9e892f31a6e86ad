package unnamed

import androidx.compose.ui.geometry.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TooltipLayoutTest {
    private val metrics = Metrics(340f, 16f, 10f, 11f, 18f, 120f)

    @Test
    fun theCardSitsByItsAnchorWithTheArrowPointingAtIt() {
        // Anchor in the top half, near the left edge: the card keeps its margin, hangs below the
        // anchor, and its arrow stops short of the rounded corner.
        val above = TooltipLayout(Rect(20f, 100f, 60f, 140f), 400f, 800f, metrics)
        assertEquals(340f, above.thumbSize)
        assertEquals(16f, above.thumbOffset)
        assertEquals(150f, above.anchor)
        assertEquals(0f, above.offsetY)
        assertEquals(Arrow(ArrowSide.TOP, 29f), above.arrow)

        // Anchor in the bottom half, near the right edge: the card ends above it.
        val below = TooltipLayout(Rect(300f, 600f, 380f, 700f), 400f, 800f, metrics)
        assertEquals(44f, below.thumbOffset)
        assertNull(below.anchor)
        assertEquals(590f, below.offsetY)
        assertEquals(Arrow(ArrowSide.BOTTOM, 296f), below.arrow)
    }

    @Test
    fun withoutAnAnchorTheCardIsCentredNearTheBottom() {
        val free = TooltipLayout(null, 300f, 800f, metrics)
        assertEquals(268f, free.thumbSize)
        assertEquals(16f, free.thumbOffset)
        assertEquals(680f, free.offsetY)
        assertNull(free.arrow)
        assertEquals(800f, free.containerHeight)
    }
}
