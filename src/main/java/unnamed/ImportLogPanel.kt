/*
 * The import's running log on the onboarding import screen (ImportScreens.drawImportScreen, fed
 * from the native import's log by AmberSigningJob kind 0): the log's lines in a small monospaced
 * text, the latest line in the accent colour and the earlier ones in [color]. Folded (not
 * [expanded]) it keeps to the last few lines, so the panel stays short while the log grows.
 */
@file:JvmName("ImportLogPanel")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.StateFlow

private const val FOLDED_LINES = 4

@Composable
fun draw(log: StateFlow<String?>, modifier: Modifier = Modifier, color: Long, accent: Long, expanded: Boolean) {
    val text by log.collectAsState()
    val lines = text.orEmpty().lines().filter { it.isNotBlank() }
    if (lines.isEmpty()) return
    val shown = if (expanded) lines else lines.takeLast(FOLDED_LINES)
    Column(modifier.fillMaxWidth().padding(top = 8.dp)) {
        shown.forEachIndexed { index, line ->
            Text(
                line,
                color = Color((if (index == shown.lastIndex) accent else color).toULong()),
                fontSize = 11.sp,
                fontFamily = FontFamily.Monospace,
                maxLines = 2,
            )
        }
    }
}
