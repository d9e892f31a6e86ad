/*
 * UIRenderRequest.SmallLabel, the small label that KeyedRenderer restarts (the zap slice's names
 * place it there). No file shows its body; written plainly from its restart lambda's arguments,
 * read as a text, its packed colour and its size in sp (12 when left out).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object UIRenderRequest {
    /** [text] at [size] sp in [color] (a packed Color). */
    @JvmStatic
    @Composable
    fun SmallLabel(text: String, color: Long, size: Float = 12f) {
        Text(text, color = Color(color.toULong()), fontSize = size.sp, maxLines = 1)
    }
}
