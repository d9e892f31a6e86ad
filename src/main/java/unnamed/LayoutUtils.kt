/*
 * Forwarder for Java callers of compose-ui's LayoutCoordinates.size, whose JVM name is mangled (an
 * IntSize value): Java gets the size packed in a Long, the width in the high 32 bits and the height
 * in the low 32 bits, as IntSize packs it.
 */
@file:JvmName("LayoutUtils")

package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** [coordinates].size, packed as IntSize packs it. */
fun packedSize(coordinates: LayoutCoordinates): Long =
    (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xFFFFFFFFL)
