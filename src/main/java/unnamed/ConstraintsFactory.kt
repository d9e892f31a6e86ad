/*
 * compose-ui's Constraints.offset for Java callers (Constraints is a value class, so its JVM name is
 * mangled and Java holds it as its packed Long): the constraints widened by [horizontal] and
 * [vertical] pixels (negative values narrow them), packed again.
 */
@file:JvmName("ConstraintsFactory")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

fun offset(horizontal: Int, vertical: Int, constraints: Long): Long = Constraints(constraints).offset(horizontal, vertical).value
