/*
 * Forwarders for Offset members that Java can't call by name (Offset is a value class, so its
 * boxing and the LayoutCoordinates calls that take or give one are mangled). Offsets pass as their
 * packed Longs.
 */
@file:JvmName("Offsets")

package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp

/** The boxed Offset of a packed offset, as a MutableState holds it (typed Any so that Java gets the box, not the packed long). */
fun boxOffset(packed: Long): Any = Offset(packed)

/** LayoutCoordinates.localToRoot of a packed offset, packed. */
fun localToRootOffset(coordinates: LayoutCoordinates, offset: Long): Long =
    coordinates.localToRoot(Offset(offset)).packedValue

/** LayoutCoordinates.localToWindow of a packed offset, packed. */
fun localToWindow(coordinates: LayoutCoordinates, offset: Long): Long =
    coordinates.localToWindow(Offset(offset)).packedValue

/** LayoutCoordinates.windowToLocal of a packed offset, packed. */
fun windowToLocal(coordinates: LayoutCoordinates, offset: Long): Long =
    coordinates.windowToLocal(Offset(offset)).packedValue

/** The layout modifier offset(x, y) (foundation-layout's offset-VpY3zN4), its dps as Floats. */
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
