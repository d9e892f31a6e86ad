/*
 * The icon of a profile action button (ScrollToOffsetAction's kinds other than 0), as Java calls
 * it: ProfileComposables.kt's ProfileIcon (an 18 high icon with no content description, the button
 * carrying the label) takes a Color, a value class, so Java hands the colour over as its packed
 * Long here.
 */
@file:JvmName("ProfileComposables")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun ProfileIcon(icon: ImageVector, color: Long) {
    Icon(icon, null, Modifier.size(18.dp), Color(color.toULong()))
}
