/*
 * Where an item sits, as RelayStatusWatcher reads it: the origin that a pointer position within the
 * item is translated by before it is reported.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

data class ItemBounds(val origin: Offset)
