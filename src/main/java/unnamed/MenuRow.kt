/*
 * One row of the app's side menu as the menu builders hand it to the drawer: its [icon] (or, for
 * an item that brings its own, [menuIcon]), its [label], whether the item is [connected] (the
 * current or running one), whether its indicator breathes (work pending while not connected), what
 * stands at its right edge, and the tag tests find it by.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

data class MenuRow(
    val icon: ImageVector?,
    val label: String,
    val connected: Boolean,
    val showBreathing: Boolean = false,
    val rightEdge: Any? = null,
    val menuIcon: MenuIcon? = null,
    val testTag: String? = null,
)
