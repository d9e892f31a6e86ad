/*
 * The clickable row whose restart lambda is ClickableRowContent (its only caller, which passes
 * what the row was drawn with: the click, the modifier, the container and content colours as
 * packed Colors, whether it is enabled as an Int, its elevation in dp as a Float and an action).
 * No file held it; written plainly from that caller: a full-width material3 Surface in those
 * colours and elevation that runs the click while enabled. The action is not shown: no file says
 * what it receives.
 */
@file:JvmName("ClickableRows")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun clickableRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = Color.Unspecified.value.toLong(),
    enabled: Int = 1,
    elevation: Float = 0f,
    onAction: ((Any?) -> Any?)? = null,
) {
    Surface(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled != 0,
        color = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        shadowElevation = elevation.dp,
    ) {}
}
