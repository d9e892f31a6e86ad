/*
 * Forwarder for Java callers of compose-ui's LayoutCoordinates.localPositionOf(source, offset),
 * whose JVM name is mangled for the Offset value class (localPositionOf-R5De75A). The offset comes
 * and goes as its packed Long, as Java holds it.
 */
@file:JvmName("LayoutPositions")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** [target].localPositionOf([source], [offset]): [offset] in [source] seen from [target], packed. */
fun localPositionOf(target: LayoutCoordinates, source: LayoutCoordinates, offset: Long): Long =
    target.localPositionOf(source, Offset(offset)).packedValue
