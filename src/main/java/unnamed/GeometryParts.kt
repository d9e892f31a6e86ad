/*
 * Forwarders for Java callers of compose-ui-geometry's Rect and Offset members whose JVM names
 * are mangled (they give an Offset or a Size, value classes): Java gets them as packed Longs.
 * The Rect centre is Bounds.packedPosition; boxing a packed Offset is Offsets.boxOffset.
 */
@file:JvmName("GeometryParts")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Rect.topLeft, packed. */
fun topLeft(rect: Rect): Long = rect.topLeft.packedValue

/** Rect.size, packed. */
fun size(rect: Rect): Long = rect.size.packedValue

/** geometry's Rect(offset, size) (RectKt's Rect-tz77jQw): the rect at a packed top-left with a packed size. */
fun fromOffsetAndSize(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

/** The packed value of a boxed Offset. */
fun packed(offset: Offset): Long = offset.packedValue

/** A boxed Offset (as a Java list holds it), packed; the Offset-taking form's JVM name is mangled. */
@JvmName("packed")
fun packedBoxed(offset: Any): Long = (offset as Offset).packedValue
