/*
 * Small informational text of the note detail views (a note's kind name with its number, its
 * creation time): material3's Text in the theme's small body style. The colour is the packed
 * Color that Java callers pass; the default, Unspecified, takes the style's colour.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun InfoText(text: String, color: Long = Color.Unspecified.value.toLong()) {
    Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
}
