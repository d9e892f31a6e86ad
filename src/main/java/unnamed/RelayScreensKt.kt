/*
 * The relay screens' small composables that their callers reach as RelayScreensKt: showHint, a
 * hint line in a given colour.
 */
@file:JvmName("RelayScreensKt")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** [text] as a hint, in the small body style and [color] (a packed Color). */
@Composable
fun showHint(text: String, color: Long) {
    Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
}
