/*
 * Forwarder for Java callers of compose-ui's Alignment.align, whose JVM name is mangled (IntSize
 * and IntOffset are value classes): Java hands the content's IntSize boxed and gets the IntOffset
 * back boxed, as a measure lambda returns it.
 */
@file:JvmName("Alignments")

package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** The offset at which [alignment] puts an empty box within a space of [space] (a boxed IntSize). */
fun alignWithin(alignment: Alignment, space: Any, direction: LayoutDirection): Any =
    alignment.align(IntSize.Zero, space as IntSize, direction)
