/*
 * The icon of the note card's "Bookmarked privately" entry (NoteActions.ShowNoteActions). No file
 * held it; written from that call in its plainest form, a reading: a filled bookmark with a small
 * lock-shaped notch cut out of its middle, built once.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object PrivateBookmarkIcon {
    private var icon: ImageVector? = null

    @JvmStatic
    fun get(): ImageVector = icon ?: ImageVector.Builder("PrivateBookmark", 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
            moveTo(7f, 3f)
            lineTo(17f, 3f)
            curveTo(18.1f, 3f, 19f, 3.9f, 19f, 5f)
            lineTo(19f, 21f)
            lineTo(12f, 18f)
            lineTo(5f, 21f)
            lineTo(5f, 5f)
            curveTo(5f, 3.9f, 5.9f, 3f, 7f, 3f)
            close()
            moveTo(10f, 9f)
            lineTo(14f, 9f)
            lineTo(14f, 13f)
            lineTo(10f, 13f)
            close()
        }
        .build()
        .also { icon = it }
}
