/*
 * The leading icon of a list item that ColorScheme2.renderItem draws (ActionTask3 mode 0 carries
 * it as the item's payload).
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

class i02(@JvmField val icon: ImageVector)
