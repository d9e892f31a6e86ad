/*
 * The relay screens' hint line: a short text in a given colour, in the small body size.
 */
@file:JvmName("RelayScreensKt")

package unnamed

import androidx.compose.runtime.Composable

@Composable
fun showHint(label: String, color: Long) {
    text(label, color = color, fontSize = sp(12f))
}
