/*
 * Forwarder for Java callers of material3's Scaffold, whose JVM name is mangled (FabPosition and
 * Color values): Java passes the FabPosition as its Int (0 Start, 1 Center, 2 End, 3 EndOverlay)
 * and each Color as its packed Long, with the library's parameters in its order and its defaults.
 * Other names of the same member (pf3.i, ...) are pointed here.
 */
@file:JvmName("Scaffolds")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun scaffold(
    modifier: Modifier? = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    val fabPosition = when (floatingActionButtonPosition) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
    Scaffold(
        modifier ?: Modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
        Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets, content,
    )
}
