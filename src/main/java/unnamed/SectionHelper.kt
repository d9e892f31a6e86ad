/*
 * The heading of a group of choices inside a menu, such as "Who" and "When" in the search filter
 * menu (ScreenLambda's default kind): the title in the small label style and the muted colour,
 * padded like the menu's items.
 */
@file:JvmName("SectionHelper")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun header(title: String) {
    Text(
        title,
        Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 4.dp),
        color = Color(AppColors.textMuted().toULong()),
        style = MaterialTheme.typography.labelMedium,
    )
}
