/*
 * A Dp boxed from the Float that the Java holds (the obfuscated DpValue's constructor), for the
 * states and maps that keep a Dp as an object: Java can't call the Dp value class's constructor.
 */
@file:JvmName("DpValues")

package unnamed

import androidx.compose.ui.unit.Dp

fun box(value: Float): Any = Dp(value)
