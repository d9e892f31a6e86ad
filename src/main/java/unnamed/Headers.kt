/*
 * A screen header's title (ComposeUtils2's messages header: "Messages" or "Message requests"),
 * in the theme's title style.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object Headers {
    @JvmStatic
    @Composable
    fun title(text: String) {
        Text(text, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
    }
}
