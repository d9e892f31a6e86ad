/*
 * Forwarder for Java callers of material3's HorizontalDivider, whose JVM name is mangled (the
 * thickness is a Dp and the colour a Color): Java passes the Dp as its Float and the colour as its
 * packed Long, with the library's parameters in its order and its defaults. The same for
 * BottomSheetDefaults.DragHandle, a sheet's drag bar (Dp width and height, a Color).
 */
@file:JvmName("Dividers")

package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun horizontalDivider(
    modifier: Modifier? = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
}

/** material3's VerticalDivider, the same way (ComposeUtils2's conversation split pane). */
@Composable
fun verticalDivider(
    modifier: Modifier? = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    VerticalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
}

/** The width and height defaults are material3's SheetBottomTokens (internal): 32 dp by 4 dp. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheetDragHandle(
    modifier: Modifier? = Modifier,
    width: Float = 32f,
    height: Float = 4f,
    shape: Shape? = MaterialTheme.shapes.extraLarge,
    color: Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong(),
) {
    BottomSheetDefaults.DragHandle(
        modifier ?: Modifier,
        width.dp,
        height.dp,
        shape ?: MaterialTheme.shapes.extraLarge,
        Color(color.toULong()),
    )
}
