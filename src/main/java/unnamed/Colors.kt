/*
 * Forwarders for Java callers of compose-ui's Color, a value class that Java sees as its packed
 * Long. Other names of the same member (f31.b, Color2.withAlpha, ColorAlpha.withAlpha) are
 * pointed here.
 */
@file:JvmName("Colors")

package unnamed

import androidx.compose.ui.graphics.Color

/** [color].copy(alpha = [alpha]), packed. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
