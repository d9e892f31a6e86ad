/*
 * The full-width row that a list's version history draws each version in (ListItemContent2 2): it
 * draws the content it is handed, and takes clicks only when it is given a click callback (the
 * first, current row gets none). MathUtil's other callers stand for kotlin.ranges and Compose
 * runtime functions and are pointed at those.
 */
@file:JvmName("MathUtil")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun clickableRow(onClick: (() -> Unit)?, content: @Composable () -> Unit) {
    val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()
    Box(modifier) { content() }
}
