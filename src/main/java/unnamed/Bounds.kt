/* Forwarders for Rect members that Java can't call by name (mangled for the Offset value class). */
@file:JvmName("Bounds")

package unnamed

import androidx.compose.ui.geometry.Rect

/** The rect's centre, packed as an Offset (x in the high 32 bits, y in the low). */
fun packedPosition(rect: Rect): Long = rect.center.packedValue
