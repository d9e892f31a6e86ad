/*
 * The tab bar's backdrop (NavTabsKt.NavigationBar draws it behind the page that shows, as
 * e14.b(modifier, lightTheme, tint, rounded)): no file held it; written from that call in its
 * plainest form, a surface of the theme (light or dark, a little see-through) with a hairline of
 * the tint, in a pill shape when rounded.
 */
@file:JvmName("e14")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

fun b(modifier: Modifier, lightTheme: Boolean, tint: Long, rounded: Boolean): Modifier {
    val shape = if (rounded) RoundedCornerShape(percent = 50) else RectangleShape
    val surface = if (lightTheme) Color(0xFFFFFFFF) else Color(0xFF1C1B1F)
    return modifier
        .clip(shape)
        .background(surface.copy(alpha = 0.94f), shape)
        .border(1.dp, Color(tint.toULong()), shape)
}
