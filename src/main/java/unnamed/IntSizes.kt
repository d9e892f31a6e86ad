/*
 * Forwarder for Java callers that need a boxed IntSize (to hold in a MutableState<IntSize>, as
 * the Kotlin side reads it): IntSize's boxing is synthetic to Java, so Java hands the size packed
 * in a Long (width in the high 32 bits, height in the low 32) and gets the IntSize boxed.
 */
@file:JvmName("IntSizes")

package unnamed

import androidx.compose.ui.unit.IntSize

/** The IntSize packed in [packed] (width high, height low), boxed. */
fun boxIntSize(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())

/** A boxed IntSize (as onSizeChanged and the layout lambdas hand it to Java) packed (width high, height low). */
fun unboxIntSize(size: Any): Long = packIntSize(size as IntSize)
