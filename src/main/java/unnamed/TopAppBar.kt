/*
 * Forwarders for Java callers of material3's TopAppBar (the obfuscated gs.c) and
 * TopAppBarDefaults.topAppBarColors (VaultUiKt.createDefaultColors), whose JVM names are mangled
 * for the Dp and Color value classes. The bar's height comes in as the Dp's Float, colours as the
 * Color's packed Long; parameters and defaults are the library's, in its order, so the Java's
 * changed and defaults masks keep their meaning.
 */
@file:JvmName("TopAppBar")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3's TopAppBar; [expandedHeight] in dp. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(title, modifier, navigationIcon, actions, expandedHeight.dp, windowInsets, colors, scrollBehavior)
}

/** TopAppBarDefaults.topAppBarColors with the given colours, packed; Unspecified takes the theme's. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(
    containerColor: Long = Color.Unspecified.value.toLong(),
    scrolledContainerColor: Long = Color.Unspecified.value.toLong(),
    navigationIconContentColor: Long = Color.Unspecified.value.toLong(),
    titleContentColor: Long = Color.Unspecified.value.toLong(),
    actionIconContentColor: Long = Color.Unspecified.value.toLong(),
    subtitleContentColor: Long = Color.Unspecified.value.toLong(),
): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        Color(containerColor.toULong()),
        Color(scrolledContainerColor.toULong()),
        Color(navigationIconContentColor.toULong()),
        Color(titleContentColor.toULong()),
        Color(actionIconContentColor.toULong()),
        Color(subtitleContentColor.toULong()),
    )
