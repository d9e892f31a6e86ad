/*
 * Pieces of the feed's note cards. [threadRail] marks a reply nested in a thread (AppUtils'
 * ThreadEntryItem gives it to entries below the root): a vertical line, 2 dp wide, along the left
 * edge of the entry in the accent colour (a packed Color), stronger on a dark theme so it reads
 * against the dark card.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object NoteCards {
    @JvmStatic
    fun threadRail(modifier: Modifier, accent: Long, isDark: Boolean): Modifier {
        val color = Color(accent.toULong()).copy(alpha = if (isDark) 0.5f else 0.3f)
        return modifier.drawBehind {
            val width = 2.0f.dp.toPx()
            val x = width / 2.0f
            drawLine(color, Offset(x, 0.0f), Offset(x, size.height), width)
        }
    }
}
