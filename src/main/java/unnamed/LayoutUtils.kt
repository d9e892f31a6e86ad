/*
 * Forwarder for Java callers of compose-ui's LayoutCoordinates.size, whose JVM name is mangled (an
 * IntSize value): Java gets the size packed in a Long, the width in the high 32 bits and the height
 * in the low 32 bits, as IntSize packs it.
 */
@file:JvmName("LayoutUtils")

package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** [coordinates].size, packed as IntSize packs it. */
fun packedSize(coordinates: LayoutCoordinates): Long = packIntSize(coordinates.size)

/** [size] packed as IntSize packs it (its packedValue is internal to Kotlin): width high, height low. */
internal fun packIntSize(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
