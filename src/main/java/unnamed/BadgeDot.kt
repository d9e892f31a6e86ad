/*
 * A small round dot that tells of something new (NavTabsKt: the vault tab's badge and the account
 * bar's dot, as BadgeKt.BadgeDot(visible, modifier, size, ring, color)): no file held it; written
 * from those calls. Nothing shows while visible is false; size is the diameter in dp, ring an
 * outline's width in dp (none at 0), and color packed (the theme's error red by default).
 */
@file:JvmName("BadgeKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BadgeDot(visible: Boolean, modifier: Modifier = Modifier, size: Float = 8f, ring: Float = 0f, color: Long = AppColors.ERROR) {
    if (!visible) return
    val dot = modifier.size(size.dp).background(Color(color.toULong()), CircleShape)
    Box(if (ring > 0f) dot.border(ring.dp, Color(AppColors.background().toULong()), CircleShape) else dot)
}
