/*
 * Forwarders for Java callers of compose-ui's Offset arithmetic, whose members Java can't call
 * (Offset is a value class: minus-MK-Hz9U, getDistance-impl): an Offset comes and goes as its
 * packed Long, as Java holds it.
 */
@file:JvmName("OffsetMath")

package unnamed

import androidx.compose.ui.geometry.Offset

/** The packed difference of two packed offsets, [a] minus [b]. */
fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

/** The length of the packed offset, as Offset.getDistance gives it. */
fun distance(offset: Long): Float = Offset(offset).getDistance()

/** The packed sum of two packed offsets. */
fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

/** The packed offset scaled by [factor], as Offset.times gives it. */
fun times(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue

/** Whether the packed offset lies in [rect], as Rect.contains gives it (left/top inclusive, right/bottom exclusive). */
fun inRect(rect: androidx.compose.ui.geometry.Rect, offset: Long): Boolean = rect.contains(Offset(offset))
