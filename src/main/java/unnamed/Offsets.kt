/*
 * Forwarders for Offset members that Java can't call by name (Offset is a value class, so its
 * boxing and the LayoutCoordinates calls that take or give one are mangled). Offsets pass as their
 * packed Longs.
 */
@file:JvmName("Offsets")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** The boxed Offset of a packed offset, as a MutableState holds it. */
fun boxOffset(packed: Long): Offset = Offset(packed)

/** LayoutCoordinates.localToRoot of a packed offset, packed. */
fun localToRootOffset(coordinates: LayoutCoordinates, offset: Long): Long =
    coordinates.localToRoot(Offset(offset)).packedValue
