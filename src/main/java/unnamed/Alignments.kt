/*
 * Forwarder for Java callers of compose-ui's Alignment.align, whose JVM name is mangled (IntSize
 * and IntOffset are value classes): Java hands the content's IntSize boxed and gets the IntOffset
 * back boxed, as a measure lambda returns it; and renderBox, a box that places its content by an
 * alignment (ComposableLambda5 18 is its restart).
 */
@file:JvmName("Alignments")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** The offset at which [alignment] puts an empty box within a space of [space] (a boxed IntSize). */
fun alignWithin(alignment: Alignment, space: Any, direction: LayoutDirection): Any =
    alignment.align(IntSize.Zero, space as IntSize, direction)

/** A box over [modifier] whose [content] sits at [alignment]. */
@Composable
fun renderBox(modifier: Modifier, alignment: Alignment, content: @Composable BoxScope.() -> Any?) {
    Box(modifier, contentAlignment = alignment) { content() }
}
