/*
 * Forwarder for Java callers of compose-ui's Constraints.isSatisfiedBy, whose JVM name is mangled
 * (Constraints and IntSize are value classes): Java passes the Constraints as its packed Long and
 * the size as its width and height. RelayHelpers' copy of the library check (the obfuscated
 * vf1.j/h/i/g getters) is pointed here.
 */
@file:JvmName("ConstraintValues")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.isSatisfiedBy

/** Whether [width] x [height] lies within the packed [constraints] (both bounds inclusive). */
fun isSatisfiedBy(constraints: Long, width: Int, height: Int): Boolean =
    Constraints(constraints).isSatisfiedBy(IntSize(width, height))
