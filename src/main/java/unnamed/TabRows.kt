/*
 * Forwarder for Java callers of material3's TabRow, whose JVM name is mangled (Color values): Java
 * passes each Color as its packed Long, a null modifier, indicator or divider for the library's
 * own, and the tabs as a composable lambda (ComposeSectionLambda's wallet tab row).
 */
@file:JvmName("TabRows")

package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("DEPRECATION")
@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    indicator: (@Composable (List<TabPosition>) -> Unit)?,
    divider: (@Composable () -> Unit)?,
    tabs: @Composable () -> Unit,
) {
    androidx.compose.material3.TabRow(
        selectedTabIndex,
        modifier ?: Modifier,
        Color(containerColor.toULong()),
        Color(contentColor.toULong()),
        indicator ?: { positions ->
            if (selectedTabIndex < positions.size) {
                TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]))
            }
        },
        divider ?: { HorizontalDivider() },
        tabs,
    )
}
