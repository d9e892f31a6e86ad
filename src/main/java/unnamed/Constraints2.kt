/*
 * Forwarders for Java callers of compose-ui's Constraints (a value class, so its members' JVM
 * names are mangled and Java holds it as its packed Long) and of Measurable.measure and
 * Density.roundToPx, which take such values. The Java layout lambdas receive the Constraints
 * boxed (unbox it with unboxConstraints) and pass the packed Long on.
 */
@file:JvmName("Constraints2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSatisfiedBy

/** The packed value of a boxed [Constraints] (as a layout lambda receives it). */
fun unboxConstraints(constraints: Any): Long = (constraints as Constraints).value

fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth

fun getMinHeight(constraints: Long): Int = Constraints(constraints).minHeight

fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

/**
 * Constraints.copy for Java, as the $default form takes it: [constraints] with the bounds given here,
 * each bound whose bit is set in [defaults] (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) kept.
 */
fun of(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
    val c = Constraints(constraints)
    return c.copy(
        if (defaults and 1 != 0) c.minWidth else minWidth,
        if (defaults and 2 != 0) c.maxWidth else maxWidth,
        if (defaults and 4 != 0) c.minHeight else minHeight,
        if (defaults and 8 != 0) c.maxHeight else maxHeight,
    ).value
}

/** [measurable] measured under the packed [constraints]. */
fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

/** [dp] (a Dp as its Float) rounded to whole pixels in [density]. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

/** Whether [width] x [height] lies within the packed [constraints] (both bounds inclusive). */
fun isSatisfiedBy(constraints: Long, width: Int, height: Int): Boolean =
    Constraints(constraints).isSatisfiedBy(IntSize(width, height))
