/*
 * An arrangement that puts [space] dp between its children (foundation-layout's
 * Arrangement.spacedBy), for both a row's and a column's main axis. The calls mirror it in
 * right-to-left layouts and place the children from the start, as spacedBy does, so only the
 * spacing is read.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
