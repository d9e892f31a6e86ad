/*
 * The app's section composables (the obfuscated SectionHeader), with only the member that the
 * built files call: Line, a thin horizontal rule in the colour given as its packed Long (its
 * restart lambda is LongArgLambda). The other members (divider, section, fallbackText, ...) come
 * with the screens that call them.
 */
@file:JvmName("SectionHeader")

package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun Line(color: Long) {
    HorizontalDivider(color = Color(color.toULong()))
}
