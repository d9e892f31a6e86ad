/*
 * The vault switcher's button (VaultUiKt2.ShowVaultSwitcher calls it from Java with its clickable,
 * semantic modifier, VaultShapes.BUTTON and the mode icon as content): a Box clipped to the shape,
 * on the theme's surface-variant colour, its content centred. No file held it; written from that
 * caller, in its plainest form.
 */
@file:JvmName("ShapedBox")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

@Composable
@JvmName("render")
fun shapedBox(modifier: Modifier = Modifier, shape: Shape, content: @Composable () -> Unit) {
    Box(
        modifier.clip(shape).background(MaterialTheme.colorScheme.surfaceVariant, shape),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
